package p1;

/**
 * Conjunto de funciones para representar un punto geográfico según el mapa
 * converido en una superficie plana, mediante la proyección ortográfica
 * 
 */
public class ProyecccionOrtografica {

	private final double longitud0;
	private final double latitud0;

	/**
	 * Constructor
	 * 
	 * @param mapa
	 *            mapa
	 */
	public ProyecccionOrtografica(MapaOrtografico mapa) {
		this.longitud0 = mapa.getLongitud0();
		this.latitud0 = mapa.getLatitud0();
	}

	/**
	 * Obtiene las coordenadas de un punto en el mapa
	 * 
	 * @param punto
	 *            coordenada en tres dimensiones del punto
	 * @return coordenadas en dos dimensiones del punto
	 */
	public Punto2D getProyeccion(Punto3D punto) {

		double longitud = punto.getLongitud();
		double latitud = punto.getLatitud();

		// cos of the angular distance from the view centre. A negative value means the point lies
		// on the far hemisphere.
		double cos_c =
				Math.sin(latitud0) * Math.sin(latitud) + Math.cos(latitud0)
						* Math.cos(latitud) * Math.cos(longitud - longitud0);
		// Callers get null here and must handle it; MapaOrtografico.punto does.
		if (cos_c < 0) {
			return null; /* No visible */
		}

		// Both coordinates are on the unit sphere, in the range [-1, 1], and are scaled to pixels
		// by the map.
		double x = Math.cos(latitud) * Math.sin(longitud - longitud0);
		double y = Math.cos(latitud0) * Math.sin(latitud) - Math.sin(latitud0)
				* Math.cos(latitud) * Math.cos(longitud - longitud0);
		return new Punto2D(x, y);
	}
}
