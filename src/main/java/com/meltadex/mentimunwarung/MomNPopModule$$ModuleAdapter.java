/*
 * Tells Dagger 1's runtime graph which classes MomNPopModule may inject and how to build its two
 * provided values, without reflecting on the module. The graph creates this adapter and calls
 * getBindings with a module instance, which registers the Realm and RealmHelper bindings under
 * string keys. It then links them: the RealmHelper binding's attach asks the linker for the Realm
 * binding, and its get calls that binding's get before calling provideRealmHelper. Both bindings
 * are singletons, so each provider method runs once per graph and every injected class shares the
 * built object. The key strings here must match, letter for letter, the keys that other adapters
 * request.
 */
package com.meltadex.mentimunwarung;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import io.realm.Realm;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger module adapter of {@link MomNPopModule}: the types it may inject and its two provider
 * bindings.
 */
public final class MomNPopModule$$ModuleAdapter extends ModuleAdapter<MomNPopModule>
{
	/**
	 * Members keys of the classes ObjectGraph.inject may be called with.
	 */
	private static final String[] INJECTS = {
		"members/com.meltadex.mentimunwarung.gcm.MyInstanceIDListenerService",
		"members/com.meltadex.mentimunwarung.ui.ui.BaseActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.AddAddressCheckoutActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.AkunActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.AkunChangePasswordActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.AlamatWarungActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.BantuanActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.BarcodeScannerActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.BayarTempoActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.BelanjaActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.BelanjaDetailActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.BelanjaLainActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.BelanjaListBarangActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.BillerBPJSWOIActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.BillerPDAMWOIActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.BillerPLNTagihanWOIActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.BillerPLNTokenWOIActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.BillerPaketDataWOIActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.BillerPulsaWOIActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.BillerWOIActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.BisnisLainActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.BukuHutangActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.CartActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.CartOfflineActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.ChangePasswordActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.ChangePasswordFromCheckoutActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.CompleteRegistrationActivity2",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.ContactUsActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.DataWarungActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.DropshipperActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.EceranActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.ForgotPasswordOtpActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.GantiAlamatActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.GudangActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.HistoryDetailBillerWOIActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.HistoryPayByQrActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.InvitationActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.InvitationNewActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.JualanActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.KomisiActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.KurActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.LaporanActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.LaporanPenjualanActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.LoginActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.LoyaltyActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.LupaPINWOIActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MainActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunBelanjaActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunCart2Activity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunCartActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunDetailBarangActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunHistoryActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunListBarangActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunPayManager2Activity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunPayManagerActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianAlamat2Activity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianAlamatActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBarang2Activity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBarangActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBelanja2Activity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBelanja3Activity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBelanjaActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBiaya2Activity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBiayaActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.MenuActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.NabungActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.OTPActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.OnboardingActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.OrderSuccess2Activity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.OrderSuccessActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.PaymentBillerWOIActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.PaymentBillerWOISuccessActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.Pengiriman2Activity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.PengirimanActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.PilihTokoActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.RegisterActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.RegisterKurActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.RegisterKurFotoActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.RegisterMpmActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.RegisterMpmStep2Activity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.RegisterNewActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.RegisterNewSuksesActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.RegisterOTPActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.RegisterSuksesActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.RegisterWOIActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.ResetPINWOIActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.ReturActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.SearchViewActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.SplashScreen",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.SyaratKetentuanVoucherActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.TambahBarangActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.TelegramManagerActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.TopUpSaldoWOIActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.TotalBelanjaActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.TotalReturActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.VerifikasiOTPWOIActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.ViewPromoActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.VirtualAccountBankWOIActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.VoucherActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.WOIActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.activity.WebViewActivity",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.LogoutFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.MainPageFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaBarangDetail2Fragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaBarangDetailFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaDetailFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaListBarang2Fragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaListBarangFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.belanja.TotalBelanjaFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.belanja.WholesalerListFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.belanja.WholesalerRegisterFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.belanjalain.BelanjaLainBaruDialog",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.belanjalain.BelanjaLainFormFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.belanjalain.BelanjaLainListFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.billerwoi.HistoryBillerWOIFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.billerwoi.ProdukWOIFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.bisnislain.BisnisLainBaruDialog",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.bisnislain.BisnisLainFormFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.bisnislain.BisnisLainListFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityAllDialogFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityEachDialogFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.bukuhutang.BayarHutangFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.bukuhutang.BukuHutangDetailFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.bukuhutang.BukuHutangFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutAddressFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutAddressShippingFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutPaymentFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutPaymentFragment2",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutPaymentFragment3",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.checkout.JasaPengirimanFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.checkout.JasaPengirimanFragment2",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper.DropshipperListDetailFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper.DropshipperListFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper.DropshipperRegisterFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper.DropshipperSettlementFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.eceran.EceranFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.eceran.EceranItemFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.eceran.EceranSplitFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.gudang.GudangFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.historyPayByQr.HistoryPayByQrFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.home.FiturLainFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirOfflineFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.home.QuantityDialogKasir",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.home.StokMurahFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.CartFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.CartOfflineFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.ConfirmHutangFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.ConfirmLunasFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.DeleteCartDialog",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.JualanFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.PayMethodFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.PayMethodOfflineFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.QuantityDialog",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.UpdateQuantittyDialog",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.kas.SetKasAwalFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.laporan.LaporanBelanjaFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.laporan.LaporanFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.laporan.LaporanPenjualanFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.laporan.TopSalesItemFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.nabung.NabungBaruDialog",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.nabung.NabungFormFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.nabung.NabungListFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.pengaturan.AkunFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.pengaturan.BantuanFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.pilihtoko.PilihTokoFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.pilihtoko.TambahTokoFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.register.AlamatWarungFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.register.CompleteRegistrationFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.register.DataDiriFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.register.FotoKTPFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.register.FotoSelfieFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.register.FotoWarungFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.register.InvitationFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.register.MapLocationFragmentNew",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.register.RegistrationFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.register.RegistrationPresenter",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.retur.ReturConfirmFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.retur.ReturFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.retur.ReturQtyDialog",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.retur.ReturQtyDialogNew",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.retur.ReturWholesalerList",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.retur.TotalReturFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.voucher.SyaratKetentuanFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.voucher.VoucherFragment",
		"members/com.meltadex.mentimunwarung.ui.ui.fragments.vouchermainmenu.VoucherMainMenuFragment",
		"members/com.meltadex.mentimunwarung.utils.GlobalController",
	};
	/**
	 * Empty, so no class has static fields filled from this module, and injecting statics has
	 * nothing to do for it.
	 */
	private static final Class<?>[] STATIC_INJECTIONS = { };
	private static final Class<?>[] INCLUDES = { };

	/**
	 * Not an overriding module, complete, not a library.
	 */
	public MomNPopModule$$ModuleAdapter()
	{
		// ModuleAdapter's constructor arguments are positional: module class, injectable keys,
		// static injections, overrides flag, includes, complete flag, library flag. Swapping the
		// two trailing booleans would change how the graph treats this module without any compile
		// error.
		super(MomNPopModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
	}

	/**
	 * Adds the provider bindings of the given module instance.
	 */
	@Override
	public void getBindings(BindingsGroup bindings, MomNPopModule module)
	{
		// Each key is the fully qualified type name, without the members/ prefix used for field
		// injection. The same string must appear in the binding's own constructor and, for Realm,
		// in the requestBinding call of the RealmHelper binding, or linking cannot find it. Both
		// bindings share the one module instance passed in, so provideRealm reads that module's
		// application field.
		bindings.contributeProvidesBinding("io.realm.Realm", new ProvideRealmProvidesAdapter(module));
		// The order of the two registrations does not matter, because the Realm binding is only
		// looked up by key later, when the linker calls attach on this binding.
		bindings.contributeProvidesBinding("com.meltadex.mentimunwarung.utils.RealmHelper", new ProvideRealmHelperProvidesAdapter(module));
	}

	/**
	 * Singleton binding for {@link MomNPopModule#provideRealm()}.
	 */
	public static final class ProvideRealmProvidesAdapter extends ProvidesBinding<Realm> implements Provider<Realm>
	{
		/**
		 * The module instance whose provideRealm is called; it holds the application the Realm is
		 * opened with.
		 */
		private final MomNPopModule module;

		/**
		 * Creating the binding does not open the Realm; that only happens on the first get, when
		 * the graph first needs a Realm.
		 */
		public ProvideRealmProvidesAdapter(MomNPopModule module)
		{
			// IS_SINGLETON reflects the @Singleton on provideRealm. With it, the linker wraps this
			// binding so that get runs once and every later request receives the same Realm
			// instance. The last two strings name the module class and method, for Dagger's error
			// messages.
			super("io.realm.Realm", IS_SINGLETON, "com.meltadex.mentimunwarung.MomNPopModule", "provideRealm");
			this.module = module;
			// Marks the binding as not part of a library module, matching the false library flag
			// the adapter passes for the whole module.
			setLibrary(false);
		}

		/**
		 * This binding has no dependencies, so it needs no attach or getDependencies override. The
		 * singleton wrapper keeps the Realm returned here for the graph's lifetime. Realm
		 * instances are tied to the thread that opened them, so the one shared Realm belongs to
		 * whichever thread first triggers this get.
		 */
		@Override
		public Realm get()
		{
			return module.provideRealm();
		}
	}

	/**
	 * Singleton binding for {@link MomNPopModule#provideRealmHelper(Realm)}, which needs the Realm
	 * binding.
	 */
	public static final class ProvideRealmHelperProvidesAdapter extends ProvidesBinding<RealmHelper> implements Provider<RealmHelper>
	{
		/**
		 * The same module instance the Realm binding receives; provideRealmHelper is called on it.
		 */
		private final MomNPopModule module;
		/**
		 * Stays null until attach runs during linking, so get must not be reached before the graph
		 * has linked this binding.
		 */
		private Binding<Realm> realm;

		public ProvideRealmHelperProvidesAdapter(MomNPopModule module)
		{
			// Also a singleton: one RealmHelper is built and shared, and it wraps the single Realm
			// produced by the Realm binding.
			super("com.meltadex.mentimunwarung.utils.RealmHelper", IS_SINGLETON, "com.meltadex.mentimunwarung.MomNPopModule", "provideRealmHelper");
			this.module = module;
			setLibrary(false);
		}

		/**
		 * Requests the Realm binding from the linker.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public void attach(Linker linker)
		{
			// MomNPopModule.class is the requiredBy value Dagger names if no binding exists for
			// the Realm key. The class loader is used to load any generated adapter that key
			// needs. The cast to Binding of Realm relies on the Realm key being bound to a Realm
			// provider, as getBindings arranges.
			realm = (Binding<Realm>) linker.requestBinding("io.realm.Realm", MomNPopModule.class, getClass().getClassLoader());
		}

		/**
		 * The Realm binding is a constructor-style (get) dependency.
		 */
		@Override
		public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
		{
			// Realm goes into getBindings rather than injectMembersBindings because its value is
			// passed as a method argument, not injected into fields. Dagger reads this set when it
			// analyses the graph, for example to order linking and detect cycles.
			getBindings.add(realm);
		}

		@Override
		public RealmHelper get()
		{
			// realm.get() goes through the Realm singleton wrapper. So the first RealmHelper
			// request also opens the Realm if nothing has opened it yet, and the RealmHelper
			// shares the very Realm that classes injecting Realm directly receive.
			return module.provideRealmHelper(realm.get());
		}
	}
}
