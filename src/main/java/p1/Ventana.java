package p1;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Ventana principal del programa (mapa ortodromia)
 * 
 */
public class Ventana {

	private static final String TITULO = "FPRG - Mapa ortográfico";

	private AgenciaViajes agencia; // contrata viajes
	private String ciudadOrigen;

	/**
	 * Constructor
	 * 
	 * @param agencia
	 *            agencia de viajes
	 */
	public Ventana(AgenciaViajes agencia) {
		this.agencia = agencia;
		JFrame frame = new JFrame(TITULO);
		// Closing the window ends the whole program.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		JMenuBar menuBar = new JMenuBar();
		frame.setJMenuBar(menuBar);

		JMenu menuOrigen = new JMenu("Origen");
		// Each call builds a new sorted set, so both menus list the cities in alphabetical order.
		for (String ciudad : Ciudades.getCiudades()) {
			JMenuItem item = new JMenuItem(ciudad);
			item.addActionListener(new OrigenListener(ciudad));
			menuOrigen.add(item);
		}
		menuBar.add(menuOrigen);

		JMenu menuDestino = new JMenu("Destino");
		for (String ciudad : Ciudades.getCiudades()) {
			JMenuItem item = new JMenuItem(ciudad);
			item.addActionListener(new DestinoListener(ciudad));
			menuDestino.add(item);
		}
		menuBar.add(menuDestino);

		frame.getContentPane().add(agencia.getMapa(), BorderLayout.CENTER);
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * ActionListener del menú de origen
	 * 
	 */
	private class OrigenListener implements ActionListener {

		private String ciudad;

		/**
		 * Constructor
		 * 
		 * @param ciudad
		 *            ciudad origen
		 */
		private OrigenListener(String ciudad) {
			this.ciudad = ciudad;
		}

		/**
		 * Acción relizada al pinchar el origen
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			// Only stores the choice; nothing is drawn until a destination is picked.
			ciudadOrigen = ciudad;
		}
	}

	/**
	 * ActionListener del menué de destino
	 * 
	 */
	private class DestinoListener implements ActionListener {

		private String destino;

		/**
		 * Constructor
		 * 
		 * @param destino
		 *            destino del viaje
		 */
		private DestinoListener(String destino) {
			this.destino = destino;
		}

		/**
		 * Acción realizada al pinchar el destino
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			// Choosing a destination before any origin does nothing. The origin is kept, so later
			// destinations reuse it.
			if (ciudadOrigen != null) {
				// Runs the whole route computation on the event thread, so the window is
				// unresponsive until it finishes.
				agencia.viaje(ciudadOrigen, destino);
			}
		}
	}
}
