package com.dorlevan.gt.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Mode;
import com.dorlevan.gt.data.model.Option;
import com.dorlevan.gt.data.response.PlayerResponse;
import com.dorlevan.gt.databinding.DialogOptionsBinding;
import com.dorlevan.gt.databinding.IconItemBinding;
import com.dorlevan.gt.databinding.ItemIconTextBinding;
import com.dorlevan.gt.ui.adapter.DispatchClickListener;
import com.dorlevan.gt.ui.adapter.OptionClickListener;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.TryUrlVideoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The ways to play, cast or download a film ("FILME") or an episode ("SERIE"): first the modes of
 * the action (this app's player, or another app named by its package), then, once a mode is
 * picked, the player's options (servers) loaded through VideoViewModel. The option row's
 * OptionClickListener starts the player, hands the url to the other app or asks to install it.
 */
public class OptionsDialog extends OptionsDialogHiltBase implements ItemClickListener<Mode> {

    /**
     * Set when the dialog is opened from a running player: picking an option of this app then
     * replaces the current playback.
     */
    public interface PlayerCallback {
    }

    public ViewBinding binding;
    public PlayerCallback playerCallback;
    public ConfigUtils configUtils;
    public TryUrlVideoUtils optionPreferences;
    public ActionType actionType;
    public String id;
    public String title;
    public String type;
    public String subtitle;

    public static OptionsDialog newInstance(ActionType actionType, String id, String title, String type, String subtitle) {
        Bundle args = new Bundle();
        args.putSerializable("key-action", actionType);
        args.putString("key-id", id);
        args.putString("key-title", title);
        args.putString("key-type", type);
        args.putString("key-subtitle", subtitle);
        OptionsDialog dialog = new OptionsDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        actionType = (ActionType) args.getSerializable("key-action");
        id = args.getString("key-id");
        title = args.getString("key-title");
        type = args.getString("key-type");
        subtitle = args.getString("key-subtitle");
        configUtils = ConfigUtils.getInstance(requireContext());
        optionPreferences = TryUrlVideoUtils.getInstance(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogOptionsBinding optionsBinding = DialogOptionsBinding.inflate(inflater, container, false);
        binding = optionsBinding;
        optionsBinding.textTitle.setText(TextUtils.isEmpty(subtitle) ? title : title + " - " + subtitle);
        optionsBinding.recyclerView.setAdapter(new ModePickerAdapter(getModes(), this));
        return optionsBinding.getRoot();
    }

    /** One mode for each action: play in this app, cast or download through another app. */
    public List<Mode> getModes() {
        List<Mode> modes = new ArrayList<>();
        if (actionType == ActionType.CAST) {
            modes.add(new Mode(getString(R.string.mode_cast), getString(R.string.mode_cast_package)));
        } else if (actionType == ActionType.DOWNLOAD) {
            modes.add(new Mode(getString(R.string.mode_download), getString(R.string.mode_download_package)));
        } else {
            modes.add(new Mode(getString(R.string.mode_player), requireContext().getPackageName()));
        }
        return modes;
    }

    /**
     * A mode was picked: its player options load, and e0 lists them. The request is also kept in
     * optionPreferences, where the web player reloads it from when a server fails.
     */
    @Override
    public void onItemClick(Mode mode, int position) {
        DialogOptionsBinding optionsBinding = (DialogOptionsBinding) binding;
        optionsBinding.recyclerView.setVisibility(View.GONE);
        optionsBinding.progressBar.setVisibility(View.VISIBLE);
        boolean removeServer2 = !configUtils.getConfig().isServer2Enabled()
                || (actionType == ActionType.PLAY && !configUtils.getConfig().isServer2InPlayEnabled());
        boolean refactorMp4UrlEnabled = configUtils.getConfig().isRefactorMp4UrlEnabled();
        optionPreferences.setDefaultParameters(id, type, removeServer2, refactorMp4UrlEnabled);
        videoViewModel.loadVideo(id, type, removeServer2, refactorMp4UrlEnabled)
                .observe(this, new com.applovin.exoplayer2.a.e0(this, mode, 0));
    }

    /** The modes of the action; a tap goes to the dialog through DispatchClickListener. */
    public static class ModePickerAdapter extends ItemAdapter<IconItemBinding, Mode> {
        public final ItemClickListener<Mode> listener;

        public ModePickerAdapter(List<Mode> modes, ItemClickListener<Mode> listener) {
            super(modes);
            this.listener = listener;
        }

        @Override
        public IconItemBinding createViewHolder(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.row_mode, parent, false);
            int id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.label;
                TextView label = ViewBindings.findChildViewById(view, id);
                if (label != null) {
                    return new IconItemBinding((RelativeLayout) view, icon, label);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        @Override
        public void bind(IconItemBinding binding, Mode mode, int position) {
            binding.label.setText(mode.getTitle());
            binding.root.setOnClickListener(new DispatchClickListener(this, mode, position, 1));
        }
    }

    /**
     * The options (servers) of the loaded player for the picked mode; episode is the player, with
     * its title and next episode.
     */
    public class OptionHolder extends ItemAdapter<ItemIconTextBinding, Option> {
        public final OptionsDialog dialog = OptionsDialog.this;
        public final Mode mode;
        public final PlayerResponse.Player episode;

        public OptionHolder(Mode mode, PlayerResponse.Player episode) {
            super(episode.getOptions());
            this.mode = mode;
            this.episode = episode;
        }

        @Override
        public ItemIconTextBinding createViewHolder(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.row_option, parent, false);
            int id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.label;
                TextView label = ViewBindings.findChildViewById(view, id);
                if (label != null) {
                    return new ItemIconTextBinding((LinearLayout) view, icon, label);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        @Override
        public void bind(ItemIconTextBinding binding, Option option, int position) {
            binding.label.setText(option.getName());
            binding.rootView.setOnClickListener(new OptionClickListener(this, option, position, 1));
        }
    }
}
