/*
 * Dispatches a click on a DismissibleSheet by kind. Kind 0 forwards the click to the sheet's
 * handleButtonClick. Every other kind launches a SheetCoroutineBlock on the main dispatcher,
 * guarded by the sheet's isProcessing flag. The clicked view itself is never read.
 */
package app.clicks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class FragmentClickListener implements View.OnClickListener {

    /** Selects which branch of {@link #onClick} runs. */
    public final int kind;

    /** Sheet the click acts on. */
    public final DismissibleSheet target;

    public FragmentClickListener(
            final DismissibleSheet target,
            final int kind
    ) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                DismissibleSheet sheet = this.target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.handleButtonClick();
                return;
            }
            default: {
                DismissibleSheet sheet = this.target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Starts the job only once while the flag is set.
                if (!sheet.isProcessing) {
                    // The flag is set before launch, so a second click that arrives before the
                    // coroutine runs sees true and is dropped. This listener never clears the
                    // flag.
                    sheet.isProcessing = true;
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SheetCoroutineBlock(sheet, null));
                }
                return;
            }
        }
    }
}
