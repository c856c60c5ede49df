package com.dorlevan.gt.ui.dialog;

import android.content.Context;

import com.dorlevan.gt.ui.tools.utils.EpisodesUtils;
import com.dorlevan.gt.ui.viewmodel.VideoViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Hilt base of the player dialogs (OptionsDialog): on attach the fragment component injects the
 * video view model that loads the player and the episode preferences, once per instance.
 */
public abstract class OptionsDialogHiltBase extends BottomSheetDialogFragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public VideoViewModel videoViewModel;
    public EpisodesUtils episodesUtils;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((OptionsDialogInjector) generatedComponent()).injectOptionsDialog(this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
