/*
 * Predicate that forwards each test to an EmbeddingAdapter helper with the stored set: mode 0
 * treats the tested object as an Activity, and any other mode treats it as an Intent.
 */
package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;

import java.util.Set;
import java.util.function.Predicate;

public final class a implements Predicate {
    public final int a;
    public final Set b;

    public a(Set set, int i) {
        this.a = i;
        this.b = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.a) {
            case 0:
                return EmbeddingAdapter.a(this.b, (Activity) obj);
            default:
                return EmbeddingAdapter.e(this.b, (Intent) obj);
        }
    }
}
