package p1;

/**
 * Plano tridimensional
 * 
 */
public class Plano3D {

    /**
     * Punto de referencia en una expresión del tipo P + vs + vt = Q
     */
    private final Punto3D P;
    /**
     * Vector normal que se obtiene a partir del vectorial de vs y vt
     */
    private Vector3D vector;

    /**
     * Plano que contiene esos tres puntos
     * 
     * @param P
     *            primer punto de la base del plano
     * @param Q
     *            segundo punto de la base del plano
     * @param R
     *            tercer punto que define completamente el plano
     */
    public Plano3D(Punto3D P, Punto3D Q, Punto3D R) {
        this.P = P;
        // Both vectors start at P, so their cross product is normal to the plane. Collinear points
        // give a zero normal.
        Vector3D vs = new Vector3D(P, Q);
        Vector3D vt = new Vector3D(P, R);
        /* Hallamos el vector n de las componentes 
         * proporcionando dos vectores  vs y vt del plano */
        vector = new Vector3D(vs, vt);
    }

    /**
     * Obtiene el parámetro de la x
     * 
     * @return parámetro
     */
    public double getA() {
        return vector.getVx();
    }

    /**
     * Obtiene el parámetro de la y
     * 
     * @return parámetro
     */
    public double getB() {
        return vector.getVy();
    }

    /**
     * Obtiene el parámetro de la z
     * 
     * @return parámetro
     */
    public double getC() {
        return vector.getVz();
    }

    /**
     * Obtiene el parámetro independiente
     * 
     * @return parámetro
     */
    public double getD() {
        // d = -(n·P), so that ax+by+cz+d = 0 holds at P. With P at the origin, as in
        // AgenciaViajes, d is 0.
        return -(vector.getVx() * P.getX() + vector.getVy() * P.getY() + vector
                .getVz()
                * P.getZ());
    }

    /**
     * Obtiene el vector normal
     * 
     * @return vector normal
     */
    public Vector3D getVectorNormal() {
        return vector;
    }

    /**
     * Método de preuba
     * 
     * @param args
     *            no se usa
     */
    public static void main(String[] args) {

        new Plano3D(new Punto3D(0, 0, 0), new Punto3D(0, 1, 1), new Punto3D(1,
                2, 3));
        new Plano3D(new Punto3D(1, -6, 0), new Punto3D(-4, 2, -5), new Punto3D(
                -2, 4, 1));
        new Plano3D(new Punto3D(2, 2, 2), new Punto3D(3, 1, 1), new Punto3D(6,
                -4, -6));

        new Plano3D(new Punto3D(0, 0, 0), new Punto3D(1, 0, 0), new Punto3D(0,
                0, 1));
    }
}
