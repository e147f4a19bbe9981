package p1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Pruebas de las reglas en las que se apoya la ruta ortodrómica
 * 
 */
public class GeometriaTest {

	private static final double EPS = 1e-9;

	/**
	 * La notación "grados minutos N|S grados minutos E|W" da radianes con el
	 * signo de S y W, y una cadena sin seis partes se rechaza
	 */
	@Test
	public void notacionGeografica() {
		Punto3D madrid = new Punto3D("40 26 N 3 42 W");
		// 40 26 N gives toRadians(40 + 26/60), about 0.706 rad; W below makes the longitude
		// negative.
		assertEquals(Math.toRadians(40 + 26 / 60.0), madrid.getLatitud(), EPS);
		assertEquals(-Math.toRadians(3 + 42 / 60.0), madrid.getLongitud(), EPS);

		Punto3D auckland = new Punto3D("36 52 S 174 45 E");
		assertEquals(-Math.toRadians(36 + 52 / 60.0), auckland.getLatitud(), EPS);
		assertEquals(Math.toRadians(174 + 45 / 60.0), auckland.getLongitud(), EPS);

		// With the last letter missing there are only five parts, which must throw.
		assertThrows(IllegalArgumentException.class, () -> new Punto3D("40 26 N 3 42"));
	}

	/**
	 * Producto vectorial y vector normal de un plano por tres puntos
	 */
	@Test
	public void productoVectorialYNormal() {
		Punto3D origen = new Punto3D(0, 0, 0);
		Vector3D v = new Vector3D(new Vector3D(origen, new Punto3D(1, 2, 3)),
				new Vector3D(origen, new Punto3D(4, 5, 6)));
		// (1,2,3)×(4,5,6) = (2·6−3·5, 3·4−1·6, 1·5−2·4) = (−3,6,−3).
		assertEquals(-3, v.getVx(), EPS);
		assertEquals(6, v.getVy(), EPS);
		assertEquals(-3, v.getVz(), EPS);

		// These values equal (B−A)×(C−A) for the three points: (−5,8,−5)×(−3,10,1) = (58,20,−26).
		Vector3D n = new Plano3D(new Punto3D(1, -6, 0), new Punto3D(-4, 2, -5),
				new Punto3D(-2, 4, 1)).getVectorNormal();
		assertEquals(58, n.getVx(), EPS);
		assertEquals(20, n.getVy(), EPS);
		assertEquals(-26, n.getVz(), EPS);
	}

	/**
	 * El centro del mapa cae en (0, 0), una ciudad al suroeste del centro a la
	 * izquierda y abajo, y una del hemisferio oculto no se proyecta
	 */
	@Test
	public void proyeccionOrtografica() {
		ProyecccionOrtografica proyeccion = new MapaOrtografico().getProyeccion();
		// 55 0 N 20 0 E is the centre of the default map, so it lands on the origin.
		Punto2D centro = proyeccion.getProyeccion(new Punto3D("55 0 N 20 0 E"));
		assertEquals(0, centro.getX(), EPS);
		assertEquals(0, centro.getY(), EPS);

		Punto2D madrid = proyeccion.getProyeccion(new Punto3D(
				Ciudades.getCoordenadas("Madrid, España")));
		assertTrue(madrid.getX() < 0 && madrid.getY() < 0);

		// Auckland is on the hemisphere facing away from that centre, so no point comes back.
		assertNull(proyeccion.getProyeccion(new Punto3D(
				Ciudades.getCoordenadas("Auckland, Nueva Zelanda"))));
	}
}
