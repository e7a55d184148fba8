/*
 * Gathers the activity-level injection interfaces into one abstract type with no members of its
 * own. A single generated activity component can then serve every screen whose injector, callback
 * or listener interface appears in the list. The Hilt interfaces at the end let the framework get
 * default view-model factories for activities, build fragment components from this component, and
 * treat it as a generated component.
 */
package app.coroutines;

import app.observers.ObserverInjector;
import app.gift.download.HowItWorksInjector;
import app.gift.download.ImagesDataInjector;
import app.gift.download.LandingScreenInjector;
import app.gift.download.MyGiftsActivityInjector;
import app.gift.download.PayscreenActivityInjector;
import app.gift.download.PersonalisationInjector;
import app.gift.download.RecipientGiftPreviewInjector;
import app.gift.download.SendGiftMoneyActivityInjector;
import app.gift.download.SendGiftPreviewActivityInjector;
import app.gift.download.ThankYouActivityInjector;
import app.gift.download.WizardInjector;
import app.home.HomeCallback;
import app.activity.coroutines.AddBankAccountInjector;
import app.activity.coroutines.LoginInjector;
import app.activity.coroutines.SplashInjector;
import app.helpsupport.tasks.ReportIssueInjector;
import app.helpsupport.tasks.TicketInjector;
import app.helpsupport.tasks.ProfileInjector;
import app.mobilerecharge.PaymentProcessingCallback;
import app.mobilerecharge.RecentPaymentsCallback;
import app.mobilerecharge.RechargeConfirmationListener;
import app.mobilerecharge.RechargeHomeListener;
import app.mobilerecharge.RechargePlanListListener;
import app.upi.async.ActivityAction;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Any concrete subclass has to implement every method of every interface listed here. Adding an
 * interface to this list therefore adds methods that the subclass must supply.
 */
public abstract class BaseActivityComponent implements ObserverInjector, HowItWorksInjector, ImagesDataInjector, LandingScreenInjector, MyGiftsActivityInjector, PayscreenActivityInjector, PersonalisationInjector, RecipientGiftPreviewInjector, SendGiftMoneyActivityInjector, SendGiftPreviewActivityInjector, ThankYouActivityInjector, WizardInjector, HomeCallback, AddBankAccountInjector, LoginInjector, SplashInjector, ReportIssueInjector, TicketInjector, ProfileInjector, PaymentProcessingCallback, RecentPaymentsCallback, RechargeConfirmationListener, RechargeHomeListener, RechargePlanListListener, ActivityAction, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
