// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.common;

import android.view.View;
import com.bytedance.sdk.openadsdk.FilterWord;

public class TTAdDislikeDialog {
    public interface Listener {
        void onDialogShow(View view);

        void onDialogDismiss(View view);

        void onDialogClose(View view);

        void onFilterWordSelected(int position, FilterWord word);
    }
}
