/*
 * Builds, wires and shows the express ad view of a video activity when run. It works out an
 * accepted size in dp from the decor view, or from the screen size less the title bar, and puts it
 * in an AdSlot. The view is created once in the activity's shared expressViewHolder, and later
 * runs reuse it. Video, interaction, click and click-creative listeners are then attached, and the
 * view is moved into the layout helper's express container. The activity switches to its native
 * view when the holder reports the view unavailable, and a non-null view is rendered and told it
 * is shown.
 */
package com.bytedance.sdk.openadsdk.activity;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.component.reward.view.ExpressViewHolder;
import com.bytedance.sdk.openadsdk.component.reward.view.FullRewardExpressView;
import com.bytedance.sdk.openadsdk.core.EmptyView;
import com.bytedance.sdk.openadsdk.core.model.MetaHelper;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.bytedance.sdk.openadsdk.utils.AdTagUtils;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;

import java.util.HashMap;

public class ExpressViewInitTask implements Runnable {

    public final TTBaseVideoActivity activity;

    public ExpressViewInitTask(TTBaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.materialMeta == null) {
            return;
        }

        // Decor width minus twice the left padding, and decor height minus twice the top padding,
        // in pixels; e.g. a 1080-wide decor with left padding 40 gives 1000 before the dp
        // conversion.
        float[] size = new float[] {
            activity.getWindow().getDecorView().getWidth() - activity.getWindow().getDecorView().getPaddingLeft()*2,
                    activity.getWindow().getDecorView().getHeight() - activity.getWindow().getDecorView().getPaddingTop()*2};
        size[0] = ScreenUtils.pxToDp(activity, size[0]);
        size[1] = ScreenUtils.pxToDp(activity, size[1]);
        // Less than 10 dp on either side is taken as a decor that has no usable size, so the
        // screen size in dp is used instead.
        if (size[0] < 10 || size[1] < 10) {
            androidx.activity.j.r(
                    "TTBaseVideoActivity", "get root view size error, so run backup");
            int titleBarHeight = activity.titleBarHeight;
            float videoHeight = ScreenUtils.getScreenHeight(activity.activityContext);
            videoHeight = ScreenUtils.pxToDp(activity.activityContext, videoHeight);
            float videoWidth = ScreenUtils.getScreenWidth(activity.activityContext);
            videoWidth = ScreenUtils.pxToDp(activity.activityContext, videoWidth);
            // Swaps width and height when the requested orientation disagrees with the screen's
            // shape. E.g. landscape with height 800 and width 400: the portrait check is false and
            // height > width is true, so t = 1200, width becomes 800 and height becomes 400.
            if ((activity.screenOrientation == Configuration.ORIENTATION_PORTRAIT) != (videoHeight > videoWidth)) {
                float t = videoHeight + videoWidth;
                videoWidth = t - videoWidth;
                videoHeight = t - videoWidth;
            }
            // The title bar height comes off the height in portrait and off the width in any other
            // orientation.
            if (activity.screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                videoHeight -= titleBarHeight;
            } else {
                videoWidth -= titleBarHeight;
            }
            size = new float[]{ videoWidth, videoHeight};
        }
        int codeId = activity.materialMeta.getCodeId();
        // The computed size reaches the express view only through this slot.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(String.valueOf(codeId))
                .setExpressViewAcceptedSize(size[0], size[1])
                .build();
        // The view is built on the first run only. Later runs keep the view, meta and tag stored
        // then, so a size computed on a later run does not reach it.
        if (!activity.expressViewHolder.initialized) {
            activity.expressViewHolder.initialized = true;
            activity.expressViewHolder.materialMeta = activity.materialMeta;
            activity.expressViewHolder.adTag = activity.adTag;
            activity.expressViewHolder.expressView = new FullRewardExpressView(
                    activity.expressViewHolder.context, activity.materialMeta, adSlot,
                    activity.adTag, activity.isRewardAd
            );
        }
        // Points the manager at the same view instance that the holder owns.
        if (activity.expressViewManager != null && activity.expressViewHolder != null) {
            activity.expressViewManager.expressView = activity.expressViewHolder.expressView;
        }
        // The video proxy and the interaction listener go on the same view object, seen once as
        // FullRewardExpressView and once as NativeExpressView; a null view gets neither.
        ExpressVideoListener videoListener = new ExpressVideoListener(activity);
        FullRewardExpressView rewardExpressView = activity.expressViewHolder.expressView;
        if (rewardExpressView != null) {
            rewardExpressView.setExpressVideoListenerProxy(videoListener);
        }
        ExpressViewInteractionListener interactionListener = new ExpressViewInteractionListener(activity);
        NativeExpressView nativeExpressView = activity.expressViewHolder.expressView;
        if (nativeExpressView != null) {
            nativeExpressView.setExpressInteractionListener(interactionListener);
        }

        // init click creative listener
        ExpressClickListener clickListener = new ExpressClickListener(
                activity,
                activity.activityContext,
                activity.materialMeta,
                activity.adTag,
                AdTagUtils.getSourceType(activity.adTag)
        );

        // Each click listener gets its own map with the same content: rit_scene only when ritScene
        // is non-empty, and click_scence 3 when the meta has an alternate click scene, else 1.
        HashMap<String, Object> clickExtra = new HashMap<>();
        if (!TextUtils.isEmpty(activity.ritScene)) {
            clickExtra.put("rit_scene", activity.ritScene);
        }
        if (MetaHelper.hasAlternateClickScene(activity.materialMeta)) {
            clickExtra.put("click_scence", 3);
        } else {
            clickExtra.put("click_scence", 1);
        }
        clickListener.extraParams = clickExtra;

        ExpressClickCreativeListener clickCreativeListener = new ExpressClickCreativeListener(
                activity,
                activity.activityContext,
                activity.materialMeta,
                activity.adTag,
                AdTagUtils.getSourceType(activity.adTag)
        );
        HashMap<String, Object> clickCreativeExtra = new HashMap<>();
        if (!TextUtils.isEmpty(activity.ritScene)) {
            clickCreativeExtra.put("rit_scene", activity.ritScene);
        }
        if (MetaHelper.hasAlternateClickScene(activity.materialMeta)) {
            clickCreativeExtra.put("click_scence", 3);
        } else {
            clickCreativeExtra.put("click_scence", 1);
        }
        clickCreativeListener.extraParams = clickCreativeExtra;

        ExpressViewHolder expressLayout = activity.expressViewHolder;
        // The download controller, the EmptyView and both click listeners are set up only when the
        // holder has both a view and a meta.
        if (expressLayout.expressView != null && expressLayout.materialMeta != null) {
            // A controller is built only for interactionType 4. Any other type stores null, and
            // both click listeners receive that same value.
            expressLayout.downloadController = expressLayout.materialMeta.interactionType == 4
                    ? androidx.appcompat.c.e(
                            expressLayout.context, expressLayout.materialMeta, expressLayout.adTag)
                    : null;

            EmptyView empty = null;
            ViewGroup expressView = expressLayout.expressView;
            // Reuses the first EmptyView child if there is one, so running again does not add a
            // second one.
            for (int i = 0; i < expressView.getChildCount(); i += 1) {
                View child = expressView.getChildAt(i);
                if (child instanceof EmptyView) {
                    empty = (EmptyView) child;
                    break;
                }
            }
            if (empty == null) {
                empty = new EmptyView(expressLayout.expressView);
                expressLayout.expressView.addView(empty);
            }
            clickListener.bindView(expressLayout.expressView);
            clickListener.downloadController = expressLayout.downloadController;
            expressLayout.expressView.setClickListener(clickListener);
            clickCreativeListener.bindView(expressLayout.expressView);
            clickCreativeListener.downloadController = expressLayout.downloadController;
            expressLayout.expressView.setClickCreativeListener(clickCreativeListener);
            empty.setNeedCheckingShow(false);
        }

        // Wrap-content and centred, so the view keeps its own measured size inside the container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // A reused view leaves the container it was added to on an earlier run before it is added again.
        ViewGroup oldParent = (ViewGroup) activity.expressViewHolder.expressView.getParent();
        if (oldParent != null) oldParent.removeView(activity.expressViewHolder.expressView);
        activity.layoutHelper.expressContainer.addView(activity.expressViewHolder.expressView, layoutParams);
        // This check comes after the view is added, so the express view stays in the container
        // even when the activity switches to its native view.
        if (!activity.expressViewHolder.isAvailable()) {
            activity.switchToNativeView(false);
        }
        // Render and notifyShow run on every run that has a view, including runs that reused it.
        NativeExpressView renderView = activity.expressViewHolder.expressView;
        if (renderView != null) {
            renderView.render();
            activity.expressViewHolder.expressView.notifyShow();
        }
    }
}
