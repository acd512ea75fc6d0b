/*
 * Reads incoming SMS broadcasts and passes any one-time code it finds to the registered
 * SmsListener. Each PDU in the intent is decoded into a message, its body is split on spaces, and
 * fixed token positions decide where the code sits.
 */
package com.meltadex.mentimunwarung.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.meltadex.mentimunwarung.data.model.OTPMessageModel;

public class SmsReceiver extends BroadcastReceiver {

    public interface SmsListener {
        void onOtpReceived(OTPMessageModel otpMessageModel);
    }

    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    public SmsListener smsListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        final Bundle bundle = intent.getExtras();
        try {
            if (bundle != null) {
                // "pdus" is the standard extra holding the raw PDUs; a missing extra fails here
                // and is absorbed by the outer catch.
                final Object[] pdusObj = (Object[]) bundle.get("pdus");
                for (int i = 0; i < pdusObj.length; i++) {
                    SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                    String sender = currentMessage.getDisplayOriginatingAddress();
                    String message = currentMessage.getDisplayMessageBody();

                    GlobalLog.logInfo("Message",message);
                    try {
                        // Splits on single spaces, so double spaces create empty tokens and shift
                        // every later position.
                        String[] tokens = message.split(" ");

                        if (tokens.length > 1) {

                            // "OTP:" is tested before "OTP": "X OTP: 1234" gives "1234", while "X
                            // OTP y 1234" takes tokens[3].
                            if (tokens[1].equals("OTP:")) {
                                OTPMessageModel otpMessage = new OTPMessageModel(sender, tokens[2]);
                                smsListener.onOtpReceived(otpMessage);
                            } else if (tokens[1].equals("OTP")) {
                                OTPMessageModel otpMessage = new OTPMessageModel(sender, tokens[3]);
                                smsListener.onOtpReceived(otpMessage);
                            } else if (tokens[2].equals("ANDA")) {
                                OTPMessageModel otpMessage = new OTPMessageModel(sender, tokens[3].replace(".",""));
                                smsListener.onOtpReceived(otpMessage);
                            }

                        }
                    }catch (Exception e){
                        // This catch covers one message, so a short body or a failing listener
                        // call is logged and the loop goes on to the next PDU.
                        GlobalLog.logDebug(getClass().getSimpleName(),""+e.getMessage());
                    }

                } // end for loop
            } // end bundle check

        } catch (Exception e) {
            GlobalLog.logDebug(getClass().getSimpleName(),""+e.getMessage());
        }
    }

    public SmsReceiver() {

    }

    public SmsReceiver(SmsListener smsListener) {
       this.smsListener = smsListener;
    }

}
