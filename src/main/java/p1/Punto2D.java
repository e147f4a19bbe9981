package p1;

/**
 * Punto en dos dimensiones
 * 
 */
public class Punto2D {

	/**
	 * Both coordinates are final, so a point keeps the values it was built with.
	 */
	private final double x;
	private final double y;

	/**
	 * Constructor
	 * 
	 * @param x
	 *            coordenada X
	 * @param y
	 *            coordenada Y
	 */
	public Punto2D(double x, double y) {
		this.x = x;
		this.y = y;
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
}
