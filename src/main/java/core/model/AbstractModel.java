/*
 * Abstract base for models that carry a StateSelectionListener as their PDF object, initialised
 * with the entry key and value from ResourceStrings. Equality and hashing both go through that
 * object, so two models are equal only when they share the same state instance, and their hash
 * codes then match.
 */
package core.model;

import java.io.IOException;
import java.util.HashMap;

import geometry.Transform;
import objects.BaseObject;
import objects.ResourceStrings;
import objects.StateSelectionListener;
import app.pdf.PdfObjectHolder;

public abstract class AbstractModel implements PdfObjectHolder, Named {

	public final StateSelectionListener state = new StateSelectionListener();

	static {
		new Transform(0.001f, 0f, 0f, 0.001f, 0f, 0f);
	}

	public AbstractModel () {
		state.init(ResourceStrings.ENTRY_KEY, ResourceStrings.ENTRY_VALUE);
		new HashMap<>();
	}


	@Override
	public BaseObject getPdfObject() {
		return state;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof AbstractModel && ((AbstractModel) obj).state == state;
	}

	@Override
	public int hashCode() {
		return state.hashCode();
	}

	@Override
	public String toString() {
		return AbstractModel.class.getSimpleName() + " " + getName();
	}

	public abstract void load() throws IOException;

}
