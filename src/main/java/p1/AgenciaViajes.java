package p1;

import java.awt.Color;

/**
 * Viajes ortodromicos
 * 
 */
public class AgenciaViajes {

	private final MapaOrtografico mapa = new MapaOrtografico();
	private static final int PASOS = 20;

	/**
	 * Programa principal
	 * 
	 * @param args
	 *            no se utilizan
	 */
	public static void main(String[] args) {
		AgenciaViajes agencia = new AgenciaViajes();
		new Ventana(agencia);
	}

	/**
	 * Constructor
	 */
	private AgenciaViajes() {
	}

	/**
	 * Devuelve el mapa
	 * 
	 * @return mapa
	 */
	public MapaOrtografico getMapa() {
		return mapa;
	}

	/**
	 * Contrata un viaje entre dos ciudades
	 * 
	 * @param ciudadOrigen
	 *            ciudad de origen
	 * @param ciudadDestino
	 *            ciudad de destino
	 */
	public void viaje(String ciudadOrigen, String ciudadDestino) {
		// A name missing from Ciudades gives null, and the string constructor then throws a
		// NullPointerException on split.
		Punto3D A = new Punto3D(Ciudades.getCoordenadas(ciudadOrigen));
		Punto3D B = new Punto3D(Ciudades.getCoordenadas(ciudadDestino));

		ProyecccionOrtografica proyeccion = mapa.getProyeccion();
		// getProyeccion returns null for a point on the far hemisphere, and punto() ignores it, so
		// hidden cities are simply not drawn.
		mapa.punto(proyeccion.getProyeccion(A), Color.RED);
		mapa.punto(proyeccion.getProyeccion(B), Color.RED);

		Punto3D centro = new Punto3D(0, 0, 0);
		// The plane through the sphere centre and both cities holds the great circle between them.
		Plano3D geodesico = new Plano3D(centro, A, B);
		double longitudA = A.getLongitud();
		double latitudA = A.getLatitud();
		double longitudB = B.getLongitud();
		// A constant longitude step, so the route is sampled at PASOS meridians starting at
		// longitud A.
		double delta =
				seleccionaDelta(longitudA, longitudB);
		Punto3D anterior = A;

		// The loop runs p from 0 to PASOS-1, so the last sample is one step short of longitud B; B
		// itself is drawn only as the red endpoint.
		for (int p = 0; p < PASOS; p++) {
			double longitud = longitudA + p * delta;
			// The plane through the centre and two points on the same meridian is that meridian's
			// plane.
			Plano3D vertical = new Plano3D(centro, new Punto3D(
					longitud, latitudA), new Punto3D(longitud,
					latitudA - Math.PI / 2));

			// The cross product of the two normals points along the line where the route plane
			// meets the meridian plane; it meets the unit sphere at two opposite points.
			Vector3D interseccion = new Vector3D(	geodesico.getVectorNormal(),
													vertical.getVectorNormal());

			// Normalises the direction onto the unit sphere. If A and B are the same city, are
			// antipodal or lie on this meridian, the vector is zero and t becomes infinite: this
			// meridian gives no sample.
			double t = 1 / Math.sqrt(	interseccion.getVx()
									* interseccion.getVx()
									+ interseccion.getVy()
									* interseccion.getVy()
									+ interseccion.getVz()
									* interseccion.getVz());
			if (Double.isInfinite(t)) {
				mapa.pinta();
				continue;
			}
			Punto3D s1 = new Punto3D(t * interseccion.getVx(), t
					* interseccion.getVy(), t * interseccion.getVz());
			Punto3D s2 =
					new Punto3D(-t * interseccion.getVx(), -t
							* interseccion.getVy(), -t * interseccion.getVz());
			// Of the two antipodal candidates, the one nearer the previous sample keeps the path
			// continuous instead of jumping to the other side of the globe.
			Punto3D s = anterior.distancia(s1) < anterior.distancia(s2) ? s1
					: s2;
			mapa.punto(proyeccion.getProyeccion(s), Color.BLUE);
			anterior = s;
			// Repaints after every sample. When called from a menu listener, these repaints are
			// only processed after viaje returns.
			mapa.pinta();
		}
	}

	/**
	 * Selecciona el desplazamiento longitudinal entre dos puntos
	 * 
	 * @param longitudA
	 *            longitud geografica del origen
	 * @param longitudB
	 *            longitud geografica del destino
	 * @return desplazamiento longitudinal constante
	 */
	private double seleccionaDelta(double longitudA, double longitudB) {

		// Longitudes from atan2 lie in (-pi, pi], so a difference of pi or more means the short
		// way crosses the 180 degree meridian.
		if (Math.abs(longitudB - longitudA) < Math.PI) { // Situacion normal
			return (longitudB - longitudA) / PASOS;
		} else { // longitud del origen a la izquierda o la derecha de 180 grados
			if (longitudA < 0) { // longitud de origen el oeste
				// Shifts the western origin by a full turn. Example: A = -170 degrees and B = 170
				// degrees give (170 - 190)/20 = -1 degree per step, westward.
				return (longitudB - (longitudA + 2 * Math.PI)) / PASOS;
			}
			// Example: A = 170 degrees and B = -170 degrees give (-170 + 360 - 170)/20 = +1 degree
			// per step, eastward.
			return (longitudB + 2 * Math.PI - longitudA) / PASOS;
		}
	}

	/**
	 * This is never called. It prints the step for pairs that do and do not cross 180 degrees, in
	 * both directions.
	 */
	private void test() {
		Punto3D santiago =
				new Punto3D(Ciudades.getCoordenadas("Santiago, Chile"));
		Punto3D amsterdam =
				new Punto3D(Ciudades.getCoordenadas("Amsterdam, Holanda"));
		Punto3D auckland =
				new Punto3D(Ciudades.getCoordenadas("Auckland, Nueva Zelanda"));
		System.out.printf("%.3f%n", seleccionaDelta(santiago.getLongitud(),
				amsterdam.getLongitud()));
		System.out.printf("%.3f%n", seleccionaDelta(amsterdam.getLongitud(),
				santiago.getLongitud()));
		System.out.printf("%.3f%n", seleccionaDelta(santiago.getLongitud(),
				auckland.getLongitud()));
		System.out.printf("%.3f%n", seleccionaDelta(auckland.getLongitud(),
				santiago.getLongitud()));
	}

}
