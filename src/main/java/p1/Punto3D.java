package p1;

/**
 * Punto en tres dimensiones
 * 
 */
public class Punto3D {

	private final double x;
	private final double y;
	private final double z;

	/**
	 * Constructor
	 * 
	 * @param x
	 *            coordenada X
	 * @param y
	 *            coordenada Y
	 * @param z
	 *            coordenada Z
	 */
	public Punto3D(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Constructor del punto creado desde coordenadas geográficas (longitud
	 * latitud) obtiene la posicion del punto en el mapa
	 * 
	 * @param longitud
	 *            longitud geográfica del punto
	 * @param latitud
	 *            latitud geográfica del punto
	 */
	public Punto3D(double longitud, double latitud) {
		// Unit sphere: x toward longitude 0, y toward 90 degrees E, z toward the north pole.
		double xy = Math.cos(latitud);
		x = xy * Math.cos(longitud);
		y = xy * Math.sin(longitud);
		z = Math.sin(latitud);
	}

	/**
	 * Constructor del punto
	 * 
	 * @param coordenadas
	 *            coordenadas geográficas, longitud y latitud en grados y
	 *            minutos
	 */
	public Punto3D(String coordenadas) {
		// Derivamos el caso anterior creando la longitud y la latitud
		// a partir de las coordenadas geográficas.
		this(extraeLongitud(coordenadas), extraeLatitud(coordenadas));
	}

	/**
	 * Extrae del punto en coordenadas geográficas la longitud
	 * 
	 * @param coordenadas
	 *            coordenadas geográficas
	 * @return longitud geográfica en radianes
	 */
	private static double extraeLongitud(String coordenadas) {
		// Coordenadas en notacion: grados minutos N|S grados minutos E|W
		String[] part = coordenadas.split(" ");
		// Needs exactly six space-separated tokens; double spaces or missing fields throw.
		// Non-integer degrees throw NumberFormatException.
		if (part.length == 6) {
			// Example: "4 53 E" gives 4 + 53/60 = 4.883 degrees, about 0.0852 rad.
			double longitud = Math.toRadians(Integer.parseInt(part[3])
					+ Integer.parseInt(part[4]) / 60.0);
			// Any letter other than W, including a mistyped one, is taken as east.
			if (part[5].equalsIgnoreCase("W")) {
				longitud = -longitud;
			}
			return longitud;
		}
		throw new IllegalArgumentException(
				"notacion: grados minutos N|S grados minutos E|W");
	}

	/**
	 * Extrae del punto en coordenadas geográficas la latitud
	 * 
	 * @param coordenadas
	 *            coordenadas geográficas
	 * @return latitud geográfica en radianes
	 */
	private static double extraeLatitud(String coordenadas) {
		// Coordenadas en notacion: grados minutos N|S grados minutos E|W
		String[] part = coordenadas.split(" ");

		if (part.length == 6) {
			double latitud = Math.toRadians(Integer.parseInt(part[0])
					+ Integer.parseInt(part[1]) / 60.0);
			// Any letter other than S is taken as north.
			if (part[2].equalsIgnoreCase("S")) {
				latitud = -latitud;
			}
			return latitud;
		}
		throw new IllegalArgumentException(
				"notacion: grados minutos N|S grados minutos E|W");
	}

	/**
	 * Obtiene la información de la coordenada X
	 * 
	 * @return coordenada X
	 */
	public double getX() {
		return x;
	}

	/**
	 * Obtiene la información de la coordenada Y
	 * 
	 * @return coordenada Y
	 */
	public double getY() {
		return y;
	}

	/**
	 * Obtiene la información de la coordenada Z
	 * 
	 * @return coordenada Z
	 */
	public double getZ() {
		return z;
	}

	/**
	 * Obtiene la longitud geográfica en radianes
	 * 
	 * @return longitud
	 */
	public double getLongitud() {
		// Returns a value in (-pi, pi]; seleccionaDelta relies on that range.
		return Math.atan2(y, x);
	}

	/**
	 * Obtiene la latitud geográfica en radianes
	 * 
	 * @return latitud
	 */
	public double getLatitud() {
		// Using atan2 instead of asin(z) avoids NaN when rounding pushes |z| slightly above 1.
		double xy = Math.sqrt(x * x + y * y);
		return Math.atan2(z, xy);
	}

	/**
	 * Obtiene la distnacia entre este punto y otro
	 * 
	 * @param punto
	 *            punto del que se quiere obtener la distancia
	 * @return distancia en valor absoluto
	 */
	public double distancia(Punto3D punto) {
		double dx = punto.getX() - x;
		double dy = punto.getY() - y;
		double dz = punto.getZ() - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/**
	 * Obtiene la información del punto
	 */
	@Override
	public String toString() {
		double dx = Math.toDegrees(getLongitud());
		String EW = dx >= 0 ? "E" : "W";
		dx = dx < 0 ? -dx : dx;
		int dx1 = Math.abs((int) dx);
		// Minutes are truncated, not rounded, so a parse and toString round trip can come back one
		// minute lower.
		int dx2 = Math.abs((int) ((dx - dx1) * 60));

		double dy = Math.toDegrees(getLatitud());
		String NS = dy >= 0 ? "N" : "S";
		dy = dy < 0 ? -dy : dy;
		int dy1 = Math.abs((int) dy);
		int dy2 = Math.abs((int) ((dy - dy1) * 60));

		return String.format("%d %d %s %d %d %s", dy1, dy2, NS, dx1, dx2, EW);
	}
}
