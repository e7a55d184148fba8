package app.coroutines;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.LoginActivity;
import com.wellevo.tvamapp.mvvm.ui.fragment.EnrollTvamCustomerFragment;
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterMobileNumberFragment;
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterOtpFragment;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;
import com.wellevo.tvamapp.mvvm.viewmodels.HomeActivityViewModel;
import com.wellevo.tvamapp.mvvm.viewmodels.SplashActivityViewModel;
import com.wellevo.tvamapp.mvvm.ui.activity.SplashActivity;
import com.wellevo.tvamapp.R;
import app.activity.coroutines.SplashInjector;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import com.wellevo.tvamapp.mvvm.viewmodels.LoginActivityViewModel;
import com.wellevo.tvamapp.tvamDB.AppDatabase;
import com.google.android.gms.safetynet.SafetyNet;

import app.activity.coroutines.LoginInjector;
import app.gift.download.LandingScreenInjector;
import app.gift.download.HowItWorksInjector;
import app.gift.download.MyGiftsActivityInjector;
import app.gift.download.ThankYouActivityInjector;
import app.gift.download.WizardInjector;
import app.gift.service.ApiServiceHolder;
import app.gift.service.ApiServiceOwner;
import app.gift.service.ApiServiceWrapper;
import app.gift.service.GiftApiService;
import app.gift.service.GiftServiceHolder;
import app.terms.FragmentInjector;
import app.terms.TermsDialogFragment;
import com.wellevo.tvamapp.gift.ui.activities.MyGiftsActivity;
import com.wellevo.tvamapp.gift.ui.activities.ThankYouActivity;
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity;
import com.wellevo.tvamapp.gift.viewmodals.GetGiftViewModel;
import com.wellevo.tvamapp.gift.viewmodals.GetTermsDataViewModel;
import com.wellevo.tvamapp.gift.viewmodals.MasterDataViewModel;
import com.wellevo.tvamapp.gift.viewmodals.SaveInitialGreetingViewModel;
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel;
import com.wellevo.tvamapp.gift.ui.activities.LandingScreenActivity;
import com.wellevo.tvamapp.gift.ui.activities.HowItWorksActivity;
import app.activity.coroutines.AddBankAccountInjector;
import app.upi.async.ActivityAction;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity;
import com.wellevo.tvamapp.mvvm.viewmodels.AddBankAccountViewModel;
import app.api.ApiRepositoryImpl;
import app.api.TvamRepository;
import app.db.DaoImplementation;
import app.home.HomeCallback;
import app.ui2.EnrollFragmentCallback;
import app.ui2.EnterOtpFragmentInjector;
import app.ui2.HomeFragmentConsumer;
import app.ui2.MobileNumberFragmentCallback;
import app.network.AuthInterceptor;
import app.util.AppUtils;
import app.util.LoginObservable;
import network.ApiClientBuilder;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app's component, written by hand in place of the one Hilt's processor would generate. The
 * Application creates it once (BaseApplication's ComponentSupplier); Hilt's runtime managers walk
 * down from it: ActivityRetainedComponentManager asks it for an {@link ActivityRetainedC} per
 * activity (kept across configuration changes), ActivityComponentManager asks that for an
 * {@link ActivityC}, FragmentComponentManager asks the activity's for a {@link FragmentC}, and the
 * default view model factories build a {@link ViewModelC} for each view model they create. The
 * injector interfaces the Hilt bases cast these to are implemented here; the singletons the
 * injected objects share are held here.
 */
public final class AppComponent extends BaseApplicationComponent {
    public final Application application;

    public AppComponent(Application application) {
        this.application = application;
    }

    private TvamRepository repository;
    private AuthInterceptor authInterceptor;

    /** The bearer-token interceptor whose tokens the login screens set after a verified OTP. */
    public synchronized AuthInterceptor authInterceptor() {
        if (authInterceptor == null) authInterceptor = new AuthInterceptor(AppUtils.INSTANCE, application);
        return authInterceptor;
    }

    /**
     * The repository the view models share: the backend's suspend calls (through ApiClientBuilder)
     * and the local database.
     */
    public synchronized TvamRepository repository() {
        if (repository == null) {
            app.network.ApiService api = new ApiClientBuilder(application).createService(app.network.ApiService.class);
            AppUtils appUtils = AppUtils.INSTANCE;
            com.google.android.gms.safetynet.SafetyNetClient safetyNet = SafetyNet.getClient(application);
            app.data.dao.TvamDao dao = AppDatabase.Companion.getInstance(application).getDao();
            repository = new TvamRepository(api, appUtils, dao, safetyNet, new DaoImplementation(dao),
                    new ApiRepositoryImpl(api, appUtils, safetyNet));
        }
        return repository;
    }

    /** The Application has no injected fields. */
    @Override
    public void inject(TvamCustomerApplication tvamCustomerApplication) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new ActivityRetainedC(AppComponent.this);
            }
        };
    }

    /** Lives as long as one activity's view models; builds that activity's components. */
    public static final class ActivityRetainedC extends BaseFragmentComponent {
        public final AppComponent app;
        public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        ActivityRetainedC(AppComponent app) {
            this.app = app;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityC(app, activity);
                }
            };
        }

        @Override
        public RetainedLifecycleImpl getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }

    /**
     * One per activity instance. Implements the activity injectors (the interfaces listed by
     * BaseActivityComponent) for the screens that are in the build, and hands out the view model
     * factory and fragment components.
     */
    public static final class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, HomeCallback,
            LoginInjector,
            app.observers.ObserverInjector,
            app.helpsupport.tasks.ReportIssueInjector,
            app.helpsupport.tasks.TicketInjector,
            app.helpsupport.tasks.ProfileInjector,
            app.gift.download.SendGiftMoneyActivityInjector,
            app.gift.download.RecipientGiftPreviewInjector,
            app.gift.download.SendGiftPreviewActivityInjector,
            app.gift.download.PersonalisationInjector,
            app.gift.download.PayscreenActivityInjector,
            app.mobilerecharge.RechargeHomeListener,
            app.mobilerecharge.RechargePlanListListener,
            app.mobilerecharge.RechargeConfirmationListener,
            app.mobilerecharge.PaymentProcessingCallback,
            app.mobilerecharge.RecentPaymentsCallback,
            app.gift.download.ImagesDataInjector,
            LandingScreenInjector,
            HowItWorksInjector,
            MyGiftsActivityInjector,
            ThankYouActivityInjector,
            WizardInjector,
            AddBankAccountInjector,
            ActivityAction,
            SplashInjector {
        public final AppComponent app;
        public final Activity activity;

        ActivityC(AppComponent app, Activity activity) {
            this.app = app;
            this.activity = activity;
        }

        /** The splash screen has no injected fields. */
        @Override
        public void injectSplash(SplashActivity activity) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
        }

        /** HomeActivity has no injected fields (its helpers come with BaseActivity). */
        @Override
        public void applyToHome(HomeActivity homeActivity) {
        }

        /** The view models the Hilt factory creates; any other falls back to the default factory. */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            Map<Class<?>, Boolean> keys = new HashMap<>();
            for (Class<?> viewModelClass : new ViewModelC(app, null).getHiltViewModelMap().keySet()) {
                keys.put(viewModelClass, true);
            }
            return keys;
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelComponentBuilder() {
                private SavedStateHandle handle;

                @Override
                public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                    this.handle = handle;
                    return this;
                }

                @Override
                public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                    return this;
                }

                @Override
                public ViewModelComponent build() {
                    return new ViewModelC(app, handle);
                }
            };
        }

        /** LoginActivity has no injected fields; its fragments share its view model. */
        @Override
        public void injectLogin(LoginActivity activity) {
        }

        /** The mobile recharge screens have no injected fields (their helpers come with BaseActivity). */
        @Override
        public void onHomeReady(com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeHomeActivity host) {
        }

        @Override
        public void onPlanListReady(com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity host) {
        }

        @Override
        public void onConfirmationReady(com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation host) {
        }

        @Override
        public void processPayment(com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobilePaymentProcessingActivity activity) {
        }

        @Override
        public void openRecentPayments(com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRecentRechargePaymentsActivity activity) {
        }

        /** The gift landing has no injected fields. */
        @Override
        public void inject(LandingScreenActivity activity) {
        }

        /** How it works has no injected fields. */
        @Override
        public void inject(HowItWorksActivity activity) {
        }

        /** My gifts has no injected fields. */
        @Override
        public void inject(MyGiftsActivity activity) {
        }

        /** The thank-you screen has no injected fields. */
        @Override
        public void inject(ThankYouActivity activity) {
        }

        /** The gift wizard has no injected fields; its fragments share its view models. */
        @Override
        public void inject(WizardActivity activity) {
        }

        /** UpiRegistrationTransparentActivity has no injected fields; its home view model comes from the factory. */
        @Override
        public void perform(UpiRegistrationTransparentActivity activity) {
        }

        /** AddBankAccountActivity has no injected fields; its view model comes from the factory. */
        @Override
        public void injectAddBankAccount(AddBankAccountActivity activity) {
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentC(ActivityC.this, fragment);
                }
            };
        }

        /** The gift images screen has no injected fields. */
        @Override
        public void inject(com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity activity) {
        }

        /** The gift preview has no injected fields. */
        @Override
        public void inject(com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity activity) {
        }
        @Override
        public void inject(com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity activity) {
        }
        /** The gift money step has no injected fields. */
        @Override
        public void inject(com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity activity) {
        }
        /** The received gift's preview has no injected fields. */
        @Override
        public void inject(com.wellevo.tvamapp.gift.ui.activities.RecipientGiftPreviewActivity activity) {
        }

        /** The gift pay screen has no injected fields. */
        @Override
        public void inject(com.wellevo.tvamapp.gift.ui.activities.PayscreenActivity activity) {
        }
    }

    /**
     * One per fragment instance. Implements the fragment injectors (the interfaces listed by
     * BaseViewModelComponent) for the fragments that are in the build, and hands out the same view
     * model factory as its activity.
     */
    public static final class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
            GeneratedComponent, HomeFragmentConsumer,
            app.gift.wizard.ResultCallback,
            app.gift.wizard.GiftCardSelectionListener,
            app.gift.wizard.RecipientDetailsCallback,
            app.gift.wizard.WizardTwoListener,
            app.gift.wizard.WizardThreeCallback,
            app.gift.wizard.WizardFourListener,
            app.ui2.ResultListener,
            app.gift.wizard.WizardOneCallback,
            app.gift.wizard.SendGiftLandingInjector,
            FragmentInjector,
            helpsupport.tasks.HomeFragmentEntryPoint, helpsupport.tasks.CategoryFragmentEntryPoint, helpsupport.tasks.QuestionFragmentEntryPoint,
            helpsupport.tasks.ContactTvamFragmentEntryPoint, helpsupport.tasks.ViewTicketFragmentEntryPoint,
            MobileNumberFragmentCallback, EnterOtpFragmentInjector, EnrollFragmentCallback {
        public final ActivityC activityComponent;
        public final Fragment fragment;

        FragmentC(ActivityC activityComponent, Fragment fragment) {
            this.activityComponent = activityComponent;
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }

        /** HomeFragment's injected helpers. */
        @Override
        public void accept(HomeFragment fragment) {
            fragment.appUtils = AppUtils.INSTANCE;
        }

        /** The mobile number screen has no injected fields. */
        @Override
        public void onMobileFragmentReady(EnterMobileNumberFragment fragment) {
        }

        @Override
        public void inject(EnterOtpFragment fragment) {
            fragment.tokenInterceptor = activityComponent.app.authInterceptor();
        }

        @Override
        public void onEnrollFragmentReady(EnrollTvamCustomerFragment fragment) {
            fragment.tokenInterceptor = activityComponent.app.authInterceptor();
        }

        /** The recharge plan tab has no injected fields. */
        @Override
        public void onResult(app.ui2.MobilePlansListFragment fragment) {
        }

        /** The gift wizard's first step has no injected fields. */
        @Override
        public void onWizardOneReady(com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardOne fragment) {
        }

        /** The thank-you sheet has no injected fields. */
        @Override
        public void onResult(app.gift.wizard.SendMessageBottomSheet sheet) {
        }

        /** The gift greeting list has no injected fields. */
        @Override
        public void inject(com.wellevo.tvamapp.gift.ui.fragment.FragmentSendGiftLanding fragment) {
        }

        /** The selected gift card's list of similar images. */
        @Override
        public void onGiftCardSelected(com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard fragment) {
            fragment.giftCardAdapter = new app.gift.adapter.SimilarGiftAdapter();
        }

        /** The gift wizard's name step has no injected fields. */
        @Override
        public void onWizardTwoEvent(com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardTwo fragment) {
        }

        /** The gift wizard's relation step has no injected fields. */
        @Override
        public void onWizardThreeReady(com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardThree fragment) {
        }

        /** The gift wizard's occasion step has no injected fields. */
        @Override
        public void bindFragment(com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardFour fragment) {
        }

        /** The gift recipient step has no injected fields. */
        @Override
        public void onRecipientDetails(com.wellevo.tvamapp.gift.ui.fragment.FragmentRecipientDetails fragment) {
        }

        /** The gift terms dialog has no injected fields. */
        @Override
        public void inject(TermsDialogFragment fragment) {
        }

        /** The help and support fragments have no injected fields. */
        @Override
        public void inject(com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportHomeFragment fragment) {
        }

        @Override
        public void inject(com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportCategoryFragment fragment) {
        }

        @Override
        public void inject(com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportQuestionFragment fragment) {
        }

        @Override
        public void inject(com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportContactTvamFragment fragment) {
        }

        @Override
        public void inject(com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportViewTicketFragment fragment) {
        }
    }

    /** One per view model the Hilt factory creates. */
    public static final class ViewModelC extends BaseServiceComponent implements ViewModelComponent {
        public final AppComponent app;
        public final SavedStateHandle savedStateHandle;

        ViewModelC(AppComponent app, SavedStateHandle savedStateHandle) {
            this.app = app;
            this.savedStateHandle = savedStateHandle;
        }

        /**
         * One entry per view model class that the screens get from the Hilt factory, creating it
         * with its dependencies from the app component.
         */
        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            map.put(HomeActivityViewModel.class, () -> new HomeActivityViewModel(app.repository()));
            // The splash screen's unlock: the phone's biometric or screen lock, answered on the main thread.
            map.put(SplashActivityViewModel.class, () -> new SplashActivityViewModel(app.repository(), 0,
                    new BiometricPrompt.PromptInfo.Builder().setTitle(app.application.getString(R.string.app_name))
                            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK
                                    | BiometricManager.Authenticators.DEVICE_CREDENTIAL).build(),
                    ContextCompat.getMainExecutor(app.application)));
            map.put(LoginActivityViewModel.class, () -> new LoginActivityViewModel(app.repository(), new LoginObservable()));
            map.put(com.wellevo.tvamapp.mvvm.viewmodels.MobileRechargeHomeActivityViewModel.class, () -> new com.wellevo.tvamapp.mvvm.viewmodels.MobileRechargeHomeActivityViewModel(app.repository()));
            map.put(com.wellevo.tvamapp.mvvm.viewmodels.MobileRechargeViewModel.class, () -> new com.wellevo.tvamapp.mvvm.viewmodels.MobileRechargeViewModel(app.repository()));
            map.put(com.wellevo.tvamapp.mvvm.viewmodels.MobileRechargeConfirmationViewModel.class, () -> new com.wellevo.tvamapp.mvvm.viewmodels.MobileRechargeConfirmationViewModel(app.repository()));
            map.put(com.wellevo.tvamapp.mvvm.viewmodels.PaymentProcessingActivityViewModel.class, () -> new com.wellevo.tvamapp.mvvm.viewmodels.PaymentProcessingActivityViewModel(app.repository()));
            map.put(com.wellevo.tvamapp.mvvm.viewmodels.MobileRecentRechargePaymentActivityViewModel.class, () -> new com.wellevo.tvamapp.mvvm.viewmodels.MobileRecentRechargePaymentActivityViewModel(app.repository()));
            map.put(GetGiftViewModel.class, () -> new GetGiftViewModel(new GiftServiceHolder(GiftApiService.Companion.create(app.application))));
            map.put(WriteLogViewModel.class, () -> new WriteLogViewModel(new ApiServiceWrapper(GiftApiService.Companion.create(app.application))));
            map.put(com.wellevo.tvamapp.gift.viewmodals.SendMessageViewModel.class, () -> new com.wellevo.tvamapp.gift.viewmodals.SendMessageViewModel(new ApiServiceWrapper(GiftApiService.Companion.create(app.application))));
            map.put(GetTermsDataViewModel.class, () -> new GetTermsDataViewModel(new ApiServiceOwner(GiftApiService.Companion.create(app.application))));
            map.put(MasterDataViewModel.class, () -> new MasterDataViewModel(new ApiServiceWrapper(GiftApiService.Companion.create(app.application))));
            map.put(com.wellevo.tvamapp.gift.viewmodals.SendGiftLandingViewModel.class, () -> new com.wellevo.tvamapp.gift.viewmodals.SendGiftLandingViewModel(GiftApiService.Companion.create(app.application)));
            map.put(SaveInitialGreetingViewModel.class, () -> new SaveInitialGreetingViewModel(new ApiServiceHolder(GiftApiService.Companion.create(app.application))));
            map.put(com.wellevo.tvamapp.mvvm.viewmodels.HelpAndSupportViewModel.class, () -> new com.wellevo.tvamapp.mvvm.viewmodels.HelpAndSupportViewModel(app.repository()));
            map.put(AddBankAccountViewModel.class, () -> new AddBankAccountViewModel(app.repository()));
            map.put(com.wellevo.tvamapp.gift.viewmodals.SendGiftViewModel.class, () -> new com.wellevo.tvamapp.gift.viewmodals.SendGiftViewModel(new ApiServiceOwner(GiftApiService.Companion.create(app.application))));
            return map;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return new HashMap<>();
        }
    }
}
