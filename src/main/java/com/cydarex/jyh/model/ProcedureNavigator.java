/*
 * Starts account procedures by code and routes their results back. startProcedure turns a code
 * into an Intent and launches it with that code as the request code. dispatchResult later
 * recognises the same code in onActivityResult and forwards it to a ResultListener. Both switches
 * cover the same eleven codes.
 */
package com.cydarex.jyh.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valnolor.cpb.account.securityCenter.ChangeTradePwdActivity;
import com.cydarex.jyh.ui.user.binds.BindMobileAcitivity;
import com.cydarex.jyh.ui.user.idverify.openaccount.OpenAccountActivity;
import com.cydarex.jyh.ui.user.resetpassword.ResetPasswordActivity;

public class ProcedureNavigator {

    /**
     * Reports 2354 when done and 2352 otherwise, with no params; buildProcedureIntent maps these
     * to RealNameActivity and OpenAccountActivity. Nothing is launched here.
     */
    public static void reportAccountStep(ActivityResults.ResultListener resultListener, boolean done) {
        if (done) {
            resultListener.onProcedureDone(2354, null);
        } else {
            resultListener.onProcedureDone(2352, null);
        }
    }

    public static void startProcedure(Activity context, int procedureCode, @Nullable Bundle params) {
        Intent intent = buildProcedureIntent(context, procedureCode, params);
        // Codes that set no target leave the Intent without a component or action, so nothing is
        // started for them and no result will arrive.
        if (intent.getComponent() == null && intent.getAction() == null) {
            return;
        }
        // Passing the procedure code as the request code is what lets dispatchResult match the
        // result later.
        context.startActivityForResult(intent, procedureCode);
    }

    @NonNull
    private static Intent buildProcedureIntent(Context context, int procedureCode, Bundle params) {
        final Intent intent = new Intent();

        switch (procedureCode) {
            case 2306://重置密码
                intent.setClass(context, ResetPasswordActivity.class);
                break;
            case 2307://修改交易密码
                intent.setClass(context, ChangeTradePwdActivity.class);
                break;
            // 这些流程不指定目标页面
            case 2305:
            case 2320:
            case 2321:
            case 2369:
            case 2401:
            case 2402:
                break;
            case 2354://实名认证
                intent.setClass(context, com.cydarex.jyh.ui.user.idverify.realname.RealNameActivity.class);
                break;

            case 2353://绑定手机
                intent.setClass(context, BindMobileAcitivity.class);
                break;
            case 2352://开户
                intent.setClass(context, OpenAccountActivity.class);
                break;
            // Any code not listed throws, so callers must pass one of the codes above.
            default:
                throw new RuntimeException("no such Procedure code");

        }
        // Extras are copied only when params are given; a null Bundle yields an Intent without
        // extras.
        if (params != null) {
            intent.putExtras(params);
        }
        return intent;
    }

    public static boolean dispatchResult(ActivityResults.ResultListener listener, int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2305:
            case 2306:
            case 2307:
            case 2320:
            case 2321:
            case 2352:
            case 2353:
            case 2354:
            case 2369:
            case 2401:
            case 2402:
                listener.onActivityResult(requestCode, resultCode, data);
                return true;
            // Returning false lets the caller handle request codes that belong to other flows.
            default:
                return false;
        }
    }
}
