/*
 * Anything that supplies a name; AbstractModel.toString appends it.
 */
package core.model;

public interface Named {
	public String getName();
}
