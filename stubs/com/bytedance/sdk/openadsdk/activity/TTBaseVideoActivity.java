// Compile-only stand-in for library internals (Pangle SDK); never run.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.component.reward.view.ExpressViewHolder;
import com.bytedance.sdk.openadsdk.component.reward.view.FullRewardExpressView;
import com.bytedance.sdk.openadsdk.core.model.MaterialMeta;
import com.com.bytedance.overseas.sdk.download.DownloadHandler;
import java.util.concurrent.atomic.AtomicBoolean;

public class TTBaseVideoActivity extends Activity {
    public MaterialMeta materialMeta;
    public String adTag;
    public String ritScene;
    public boolean isRewardAd;
    public int titleBarHeight;
    public int screenOrientation;
    public float videoRatio;
    public Context activityContext;
    public ExpressViewHolder expressViewHolder;
    public ExpressViewManager expressViewManager;
    public LayoutHelper layoutHelper;
    public AtomicBoolean dislikeShowing;
    public AtomicBoolean dislikeReported;
    public Handler handler;
    public VideoController videoController;
    public DislikeToast dislikeToast;
    public DownloadHelper downloadHelper;

    /**
     * These three methods always throw UnsupportedOperationException, unlike the library's
     * activity, where they return.
     */
    public void switchToNativeView(boolean animate) { throw new UnsupportedOperationException(); }

    public void resumeTimer() { throw new UnsupportedOperationException(); }

    public void handleDownloadStart() { throw new UnsupportedOperationException(); }

    public static class ExpressViewManager {
        public FullRewardExpressView expressView;
    }

    public static class LayoutHelper {
        public ViewGroup expressContainer;
        public View skipButton;

        public void onAnimationFinished() { throw new UnsupportedOperationException(); }
    }

    /**
     * Every method here throws, so isPlaying and isPaused never report a state, unlike the
     * library's class.
     */
    public static class VideoController {
        public boolean isPlaying() { throw new UnsupportedOperationException(); }

        public void pause() { throw new UnsupportedOperationException(); }

        public boolean isPaused() { throw new UnsupportedOperationException(); }

        public void resume() { throw new UnsupportedOperationException(); }
    }

    public static class DislikeToast {
        public void show(String text) { throw new UnsupportedOperationException(); }
    }

    public static class DownloadHelper {
        public DownloadHandler downloadHandler;
    }
}
