package p1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Prueba del programa tal como se arranca: menús Origen y Destino y lo que
 * pinta el mapa
 * 
 */
public class VentanaTest {

	private JFrame frame;

	/**
	 * Destino sin origen no pinta nada; un viaje a la misma ciudad solo pinta la
	 * ciudad; Anchorage - Beijing pinta las ciudades
	 * y las 20 muestras de la ruta, que cruza el meridiano de 180 grados por
	 * arriba
	 */
	@Test
	public void viajeDesdeLosMenus() throws Exception {
		// Waiting on the event thread ensures frame is set before it is read below.
		SwingUtilities.invokeAndWait(() -> {
			AgenciaViajes.main(new String[0]);
			for (Frame f : Frame.getFrames()) {
				// The frame is found only by this exact title.
				if ("FPRG - Mapa ortográfico".equals(f.getTitle())) {
					frame = (JFrame) f;
				}
			}
		});
		MapaOrtografico mapa = (MapaOrtografico) frame.getContentPane().getComponent(0);
		assertEquals(550, mapa.getWidth());

		pulsa("Destino", "Nueva York");
		assertEquals(0, manchas(mapa, Color.RED));
		assertEquals(0, manchas(mapa, Color.BLUE));

		pulsa("Origen", "Madrid, España");
		pulsa("Destino", "Madrid, España");
		assertTrue(manchas(mapa, Color.RED) > 0);
		assertEquals(0, manchas(mapa, Color.BLUE));

		pulsa("Origen", "Anchorage, Alaska");
		pulsa("Destino", "Beijing, China");
		assertTrue(manchas(mapa, Color.RED) > 0);
		// The 20 samples must land as 20 separate blue spots, because touching samples count as
		// one.
		assertEquals(20, manchas(mapa, Color.BLUE));
	}

	/**
	 * Pulsa un elemento de un menú de la ventana
	 */
	private void pulsa(String menu, String ciudad) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
				JMenu m = frame.getJMenuBar().getMenu(i);
				// The menu-name test sits in the loop condition, so items of other menus are never
				// scanned.
				for (int j = 0; menu.equals(m.getText()) && j < m.getItemCount(); j++) {
					JMenuItem item = m.getItem(j);
					if (ciudad.equals(item.getText())) {
						item.doClick();
						return;
					}
				}
			}
			// This is reached only when no item of that menu matched the city.
			throw new AssertionError(menu + " sin " + ciudad);
		});
	}

	/**
	 * Cuenta las manchas de un color puro que pinta el mapa
	 */
	private int manchas(MapaOrtografico mapa, Color color) throws Exception {
		// TYPE_INT_RGB reports full alpha, so its pixels compare equal to opaque Color.getRGB()
		// values.
		BufferedImage imagen = new BufferedImage(mapa.getWidth(), mapa.getHeight(),
				BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			Graphics g = imagen.getGraphics();
			mapa.paint(g);
			g.dispose();
		});
		int manchas = 0;
		for (int x = 0; x < imagen.getWidth(); x++) {
			for (int y = 0; y < imagen.getHeight(); y++) {
				if (borra(imagen, x, y, color.getRGB())) {
					manchas++;
				}
			}
		}
		return manchas;
	}

	/**
	 * Borra la mancha de ese color que contiene el píxel, si lo hay
	 */
	private boolean borra(BufferedImage imagen, int x, int y, int rgb) {
		if (x < 0 || y < 0 || x >= imagen.getWidth() || y >= imagen.getHeight()
				|| imagen.getRGB(x, y) != rgb) {
			return false;
		}
		// Blackening the pixel before recursing stops the fill from revisiting it, and the
		// 8-neighbour fill merges diagonally touching pixels into one spot.
		imagen.setRGB(x, y, 0);
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				borra(imagen, x + dx, y + dy, rgb);
			}
		}
		return true;
	}
}
