package p1;

/**
 * Vector en el espacio
 * 
 */
public class Vector3D {

	private final double vx;
	private final double vy;
	private final double vz;

	/**
	 * Constructor
	 * 
	 * @param P
	 *            origen del vector
	 * @param Q
	 *            destino del vector
	 */
	public Vector3D(Punto3D P, Punto3D Q) {
		vx = Q.getX() - P.getX();
		vy = Q.getY() - P.getY();
		vz = Q.getZ() - P.getZ();
	}

	/**
	 * Constructor
	 * 
	 * @param v1
	 *            primer vector
	 * @param v2
	 *            segundo vector
	 */
	public Vector3D(Vector3D v1, Vector3D v2) {
		// Cross product v1 × v2; the order of the arguments sets the sign of the normal.
		vx = v1.vy * v2.vz - v1.vz * v2.vy;
		vy = -(v1.vx * v2.vz - v1.vz * v2.vx);
		vz = v1.vx * v2.vy - v1.vy * v2.vx;
	}

	/**
	 * Obtiene la componente X
	 * 
	 * @return componente
	 */
	public double getVx() {
		return vx;
	}

	/**
	 * Obtiene la componente Y
	 * 
	 * @return componente
	 */
	public double getVy() {
		return vy;
	}

	/**
	 * Obtiene la componente Z
	 * 
	 * @return componente
	 */
	public double getVz() {
		return vz;
	}

	/**
	 * Obtiene el módulo del vector
	 * 
	 * @return módulo
	 */
	public double getModulo() {
		return Math.sqrt(vx * vx + vy * vy + vz * vz);
	}

	/**
	 * Obtiene la información del vector
	 */
	@Override
	public String toString() {
		return String.format("<%.2f, %.2f, %.2f>", vx, vy, vz);
	}
}
