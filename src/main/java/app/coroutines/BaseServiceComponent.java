package app.coroutines;

/**
 * Joins the service-level interfaces listed; it has no members of its own.
 */
public abstract class BaseServiceComponent implements h6.b_2.b_3, j6.a {
}
