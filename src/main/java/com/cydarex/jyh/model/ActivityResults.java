/*
 * Declares ResultListener, through which ProcedureNavigator reports finished procedures and
 * forwards activity results to the screen that started them.
 */
package com.cydarex.jyh.model;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class ActivityResults {

    public interface ResultListener {
        void onProcedureDone(int procedureCode, @Nullable Bundle params);

        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }

}
