/*
 * Gathers the fragment-level injection interfaces into one abstract type with no members of its
 * own. A single generated fragment component can then serve every fragment whose injector,
 * callback, listener or entry-point interface is listed.
 */
package app.coroutines;

import app.terms.FragmentInjector;
import app.gift.wizard.RecipientDetailsCallback;
import app.gift.wizard.GiftCardSelectionListener;
import app.gift.wizard.SendGiftLandingInjector;
import app.gift.wizard.WizardFourListener;
import app.gift.wizard.WizardOneCallback;
import app.gift.wizard.WizardThreeCallback;
import app.gift.wizard.WizardTwoListener;
import app.gift.wizard.ResultCallback;
import app.ui2.EnrollFragmentCallback;
import app.ui2.MobileNumberFragmentCallback;
import app.ui2.EnterOtpFragmentInjector;
import app.ui2.HomeFragmentConsumer;
import app.ui2.ResultListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import helpsupport.tasks.CategoryFragmentEntryPoint;
import helpsupport.tasks.ContactTvamFragmentEntryPoint;
import helpsupport.tasks.HomeFragmentEntryPoint;
import helpsupport.tasks.QuestionFragmentEntryPoint;
import helpsupport.tasks.ViewTicketFragmentEntryPoint;

/**
 * DefaultViewModelFactories.FragmentEntryPoint lets Hilt supply default view-model factories to
 * these fragments. Any concrete subclass must implement the methods of every interface listed.
 */
public abstract class BaseViewModelComponent implements FragmentInjector, RecipientDetailsCallback, GiftCardSelectionListener, SendGiftLandingInjector, WizardFourListener, WizardOneCallback, WizardThreeCallback, WizardTwoListener, ResultCallback, EnrollFragmentCallback, MobileNumberFragmentCallback, EnterOtpFragmentInjector, HomeFragmentConsumer, ResultListener, CategoryFragmentEntryPoint, ContactTvamFragmentEntryPoint, HomeFragmentEntryPoint, QuestionFragmentEntryPoint, ViewTicketFragmentEntryPoint, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
