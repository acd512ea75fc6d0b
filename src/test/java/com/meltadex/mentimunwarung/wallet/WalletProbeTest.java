package com.meltadex.mentimunwarung.wallet;

import android.app.Activity;
import android.widget.EditText;

import com.meltadex.mentimunwarung.AppDriver;
import com.meltadex.mentimunwarung.warungmekaar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletProbeTest {
    @BeforeClass public static void server() throws Exception { AppDriver.startServer(); }

    @Test public void probe() throws Exception {
        AppDriver.newShop("Budi", "081200000001", "budi1@x.id", "rahasia");
        Activity home = AppDriver.signIn("budi1@x.id", "rahasia");
        System.out.println("HOME " + home);
        AppDriver.waitFor(() -> home.findViewById(R.id.iv_woi) != null, 5000);
        home.findViewById(R.id.iv_woi).performClick();
        Activity woi = AppDriver.next();
        System.out.println("WOI " + woi + " " + AppDriver.shot(woi));
        woi.findViewById(R.id.tv_register_woi).performClick();
        Activity reg = AppDriver.next();
        System.out.println("REG " + reg + " " + AppDriver.shot(reg));
        ((EditText) reg.findViewById(R.id.et_register_woi_nama_lengkap)).setText("Budi");
        ((EditText) reg.findViewById(R.id.et_register_woi_tanggal_lahir)).setText("1990-01-01");
        ((EditText) reg.findViewById(R.id.et_register_woi_pin)).setText("123456");
        ((EditText) reg.findViewById(R.id.et_register_woi_konfirmasi_pin)).setText("123456");
        reg.findViewById(R.id.btn_selanjutnya_woi).performClick();
        AppDriver.waitFor(AppDriver::started, 10000);
        Activity otp = AppDriver.next();
        System.out.println("OTP " + otp + " " + AppDriver.shot(otp));
        ((EditText) otp.findViewById(R.id.pv_verifikasi_otp_woi)).setText(AppDriver.server.lastOtp("081200000001"));
        otp.findViewById(R.id.btn_verifikasi_otp_woi).performClick();
        AppDriver.waitFor(AppDriver::started, 10000);
        Activity woi2 = AppDriver.next();
        System.out.println("WOI2 " + woi2);
        ((EditText) woi2.findViewById(R.id.et_login_woi_pin)).setText("123456");
        woi2.findViewById(R.id.btn_login_woi).performClick();
        AppDriver.waitFor(AppDriver::started, 10000);
        Activity h2 = AppDriver.next();
        System.out.println("H2 " + h2);
    }
}
