package p1;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * El mapa de colores y metodos para dibujar sobre él
 * 
 * A modo de documentación interna, se proporcionan las coordenadas de algunos
 * sitios geográficos con indicaciones de grados minutos.
 * 
 * Europa: 55 0N 20 0E Centro geográfico de la Península Ibérica 40 26N 3 42W
 * Groenlandia (más septentrional) 83 39N 30 39W África (norte) Túnez: 37 56N
 * 10 45E Marruecos: 35 48N 5 57W África (sur) 34 50S 20 0E El Cairo (Egipto): 30
 * 2N 31 12E América (norte) Islas Aleutianas 51 30N 180 Americá (sur) 54 48S
 * 68 18W Capillitas (noroeste argentino) 27 2S 66 48W Punta Tehuelche (costa
 * patagónica) 48 41S 65 45W Río de Janeiro 22 50S 43 14W Asia (norte) 77 44N
 * 105 0 Japón (oeste) 34 50N 134 40E El Himalaya 27 59N 86 56E MONGOLIA (por
 * citar un sitio que sale) 46 6N 102 53E Oceánica Sydney (Australia) 33 52S 151
 * 15E
 */

public class MapaOrtografico extends JLabel {

	/**
	 * Diameter of a drawn dot in pixels. PUNTO/2 is integer division, so the offset is 1, not 1.5.
	 */
	private static final int PUNTO = 3;
	private static final String MAPA = "spain_550.png";
	/**
	 * Centre of the orthographic view; every projection is relative to this point.
	 */
	private static final Punto3D PUNTO_0 = new Punto3D("55 0 N 20 0 E");
	/**
	 * Pixels per unit-sphere radius. A projected coordinate of 1 lands 275 px from the label
	 * centre, which fits a 550 px image.
	 */
	private static final double RADIO = 275;

	private static final double LONGITUD_0 = PUNTO_0.getLongitud();
	private static final double LATITUD_0 = PUNTO_0.getLatitud();

	private final ImageIcon icon;
	private final ProyecccionOrtografica proyeccion;
	private final List<Elemento> elementos = new ArrayList<Elemento>();

	/**
	 * Constructor
	 */
	public MapaOrtografico() {
		icon = new ImageIcon(MAPA);
		setIcon(icon);
		proyeccion = new ProyecccionOrtografica(this);
	}

	/**
	 * Devuelve la longitud del punto de interés
	 * 
	 * @return longitud
	 */
	public double getLongitud0() {
		return LONGITUD_0;
	}

	/**
	 * Devuelve la latitud del punto de interés
	 * 
	 * @return latitud
	 */
	public double getLatitud0() {
		return LATITUD_0;
	}

	/**
	 * Obtiene la función de proyeccion
	 * 
	 * @return función de proyección
	 */
	public ProyecccionOrtografica getProyeccion() {
		return proyeccion;
	}

	/**
	 * Pinta el mapa
	 */
	@Override
	public void paint(Graphics g) {
		g.drawImage(icon.getImage(), 0, 0, null);
		// Same lock as add(), so painting on the event thread never iterates the list while viaje
		// appends to it.
		synchronized (elementos) {
			Graphics2D g2 = (Graphics2D) g;
			for (Elemento elemento : elementos) {
				elemento.pinta(g2);
			}
		}
	}

	/**
	 * Representa un punto en el lienzo
	 * 
	 * @param punto
	 *            información del punto
	 * @param color
	 *            color del punto
	 */
	public void punto(Punto2D punto, Color color) {
		if (punto == null) {
			return;
		}
		final int ancho = getWidth();
		final int alto = getHeight();
		// Screen y grows downward, so projected y is subtracted. ancho/2 is integer division.
		double mx = ancho / 2 + punto.getX() * RADIO;
		double my = alto / 2 - punto.getY() * RADIO;
		// Dots accumulate and are never removed, so earlier routes stay on the map.
		add(new Elipse(	(int) (mx - PUNTO / 2),
						(int) (my - PUNTO / 2),
						PUNTO,
						PUNTO,
						color,
						color));
	}

	/**
	 * Vuelve a pintar
	 */
	public void pinta() {
		repaint();
	}

	/**
	 * Añade un elemento al lienzo
	 * 
	 * @param elemento
	 *            elemento a añadir
	 */
	private void add(Elemento elemento) {
		synchronized (elementos) {
			elementos.add(elemento);
		}
	}

	/**
	 * Información de un elemento pintable
	 * 
	 */
	private interface Elemento {
		/**
		 * Pinta un elemento en el lienzo
		 */
		public void pinta(Graphics2D g);
	}

	/**
	 * Información de una elipse pintable
	 * 
	 */
	private class Elipse implements Elemento {

		private final Shape shape;
		private final Color borde;
		private final Color fondo;

		/**
		 * Constructor
		 * 
		 * @param nwx
		 *            coordenada X de la esquina superior izquierda
		 * @param nwy
		 *            coordenada Y de la esquina superior izquierda
		 * @param base
		 *            tamaño de la base
		 * @param altura
		 *            tamaño de la altura
		 * @param borde
		 *            color del borde
		 * @param fondo
		 *            color de fondo
		 */
		Elipse(int nwx, int nwy, int base, int altura, Color borde, Color fondo) {
			shape = new Ellipse2D.Double(nwx, nwy, base, altura);
			this.borde = borde;
			this.fondo = fondo;
		}

		/**
		 * Pinta un elemento en el lienzo
		 */
		@Override
		public void pinta(Graphics2D g) {
			// A null colour skips that pass; fill comes before the outline so the border stays
			// visible.
			if (fondo != null) {
				g.setColor(fondo);
				g.fill(shape);
			}
			if (borde != null) {
				g.setColor(borde);
				g.draw(shape);
			}
		}
	}
}
