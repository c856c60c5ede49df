/*
 * Drives the account screen. It inflates and checks the account layout, sets the section titles
 * and the empty-state message, and attaches the button listeners. Each time onResume runs it redraws the
 * greeting, and if a user is logged in it asks the repository for fresh user info. createBinding
 * builds the binding, and every other view method casts the shared binding field to
 * LoginScreenBinding, so none of them may run before it exists. Item clicks go to adManager
 * wrapped in a VideoDetailsAdCallback. Cast, viewed, delete, download and view-more clicks are
 * forwarded to ClickDispatch along with this fragment.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.repository.ConfigRepository;
import com.dorlevan.gt.data.repository.RepositoryCallback;
import com.dorlevan.gt.data.response.UserResponse;
import com.dorlevan.gt.databinding.LoginScreenBinding;
import com.dorlevan.gt.databinding.VideosSectionBinding;
import com.dorlevan.gt.databinding.WrapperAdapter;
import com.dorlevan.gt.ui.activity.CastOrFavoritesClickListener;
import com.dorlevan.gt.ui.activity.DownloadOrListClickListener;
import com.dorlevan.gt.ui.activity.FormClickListener;
import com.dorlevan.gt.ui.activity.SupportMailOrLogoutClickListener;
import com.dorlevan.gt.ui.activity.MultiCallbackHandler;
import com.dorlevan.gt.ui.activity.OptionClickListener;
import com.dorlevan.gt.ui.activity.PlayOrListClickListener;
import com.dorlevan.gt.ui.dialog.LoadingDialog;
import com.dorlevan.gt.ui.tools.ClickDispatch;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.ViewManager;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.dorlevan.gt.ui.viewmodel.UserViewModel;
import com.google.android.material.button.MaterialButton;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

public class AccountFragment extends AccountFragmentHiltBase implements ItemClickListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Built once per instance from this fragment and the number 2; because the field is final, the
     * same observer object serves the fragment's whole lifetime.
     */
    public final Observer<UserResponse> userObserver = new MultiCallbackHandler(this, 2);
    /**
     * Starts true, so until the flag is cleared updateLoginMode hides the email field,
     * editConfirmPassword and the terms check box.
     */
    public boolean isLoginMode = true;
    public ConfigUtils configUtils;
    /**
     * userViewModel, userUtils and adManager are never assigned in this class, yet onViewReady and
     * loadUserInfo call them directly, so they must be set before either runs or a
     * NullPointerException follows.
     */
    public UserViewModel userViewModel;
    public UserUtils userUtils;
    public br.zenvofen.androidutils.ads.AdsManager adManager;
    /**
     * Created in onViewReady from requireActivity(), so it stays null until the view is ready.
     */
    public LoadingDialog loadingDialog;
    public boolean isLoading = false;
    public EditText[] inputFields;

    /**
     * Fetches the logged-in user's info and sends the reply to a UserInfoObserver. Every call
     * makes a new liveData, gives it to RepositoryCallback as the callback, and observes it with the
     * view's lifecycle owner, so repeated calls each register a separate observer.
     */
    public final void loadUserInfo() {
        // The early return keeps getUser().getId() from running when nobody is logged in; in that
        // case no loading view is shown and nothing is requested.
        if(!userUtils.isLogged()) return;

        viewManager.showLoading();
        UserViewModel viewModel = this.userViewModel;
        String id = userUtils.getUser().getId();
        ConfigRepository repository = viewModel.repository;
        MutableLiveData<UserResponse> liveData = new MutableLiveData<>();
        // getAccount receives the user id.
        repository.apiService.getAccount(id).enqueue(new RepositoryCallback(repository, liveData));
        liveData.observe(getViewLifecycleOwner(), new UserInfoObserver(this));
    }

    /**
     * Creates each listener from this fragment and a number. It reads views from the binding, so
     * it must run after createBinding, as it does in onViewReady.
     */
    public void bindClickListeners() {
        ((LoginScreenBinding) binding).buttonLogin.setOnClickListener(new OptionClickListener(this, 2));
        ((LoginScreenBinding) binding).buttonSubmit.setOnClickListener(new FormClickListener(this, 1));
        ((LoginScreenBinding) binding).buttonToggle.setOnClickListener(new SupportMailOrLogoutClickListener(this, 1));
        ((LoginScreenBinding) binding).sectionFooter.textMore.setOnClickListener(new PlayOrListClickListener(this, 1));
        ((LoginScreenBinding) binding).sectionEmail.textMore.setOnClickListener(new CastOrFavoritesClickListener(this, 1));
        ((LoginScreenBinding) binding).sectionPassword.textMore.setOnClickListener(new DownloadOrListClickListener(this, 1));
    }

    /**
     * Sets the form from isLoginMode. When it is true the extra fields are GONE and the password
     * IME action is DONE, so the keyboard finishes there. When it is false the fields show and the
     * action is NEXT, which moves on to the following field. Call this after changing the flag, or
     * the form keeps its old layout.
     */
    public final void updateLoginMode() {
        ((LoginScreenBinding) binding).editEmail.setVisibility(isLoginMode ? View.GONE : View.VISIBLE);
        ((LoginScreenBinding) binding).editConfirmPassword.setVisibility(isLoginMode ? View.GONE : View.VISIBLE);
        ((LoginScreenBinding) binding).checkTerms.setVisibility(isLoginMode ? View.GONE : View.VISIBLE);
        ((LoginScreenBinding) binding).editPassword.setImeOptions(isLoginMode ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * Both branches set every view, so after logout the greeting and date become empty strings and
     * layoutPhone is hidden, leaving nothing of the previous user. When someone is logged in,
     * textHint gets the hello string formatted by getString with getDisplayName(), and textError shows
     * getDate().
     */
    public final void updateUserInfo() {
        ((LoginScreenBinding) binding).textHint.setText(userUtils.isLogged() ? getString(R.string.hello, userUtils.getUser().getDisplayName()) : "");
        ((LoginScreenBinding) binding).textError.setText(userUtils.isLogged() ? userUtils.getUser().getDate() : "");
        ((LoginScreenBinding) binding).layoutPhone.setVisibility(userUtils.isLogged() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewMoreClick(Section section) {
        ClickDispatch.onViewMoreClick(this, section);
    }

    /**
     * Calls the superclass first, then redraws the header from local state, and only then sends
     * the request, so the greeting is already set when the request goes out. Both steps repeat on
     * every call.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateUserInfo();
        loadUserInfo();
    }

    /**
     * Returns false at the first field with empty text, so later fields are never read, and an
     * empty array gives true. TextUtils.isEmpty only catches zero-length text, so " " counts as
     * filled. For the texts "a" and "" the loop stops at the second field and returns false.
     */
    public final boolean areAllFilled(EditText[] editTexts) {
        for(EditText editText : editTexts) {
            String text = editText.getText().toString();
            if(TextUtils.isEmpty(text)) return false;
        }

        return true;
    }

    /**
     * Any model that is not a Video throws ClassCastException at the cast. actionResId is ignored.
     */
    @Override
    public void onItemClick(Object model, int actionResId) {
        Video video = (Video) model;
        adManager.showInterstitial(new VideoDetailsAdCallback(this, video));
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        // ConfigUtils comes from getInstance with requireContext(), and the loading dialog is built
        // from requireActivity().
        this.configUtils = ConfigUtils.getInstance(requireContext());
        this.loadingDialog = new LoadingDialog(requireActivity());

        ((LoginScreenBinding) binding).sectionEmail.textTitle.setText(R.string.favorites);
        ((LoginScreenBinding) binding).sectionPassword.textTitle.setText(R.string.my_list);
        ((LoginScreenBinding) binding).sectionFooter.textTitle.setText(R.string.viewed);
        ((TextView) ((LoginScreenBinding) binding).animationView.g_3).setText(R.string.account_message_empty);

        // adManager.startReloadTimer() runs before any listener is attached, so it has already run by the time a
        // button can be clicked.
        adManager.startReloadTimer();
        bindClickListeners();
    }

    /**
     * Inflates the layout without attaching it, then looks up each required child in a fixed
     * order. missingId is set to each id just before its lookup, so the first lookup that returns
     * null falls through to the throw carrying that id. For example, if btn_login and btn_logout
     * exist but btn_register does not, missingId is R.id.btn_register.
     */
    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        int missingId = R.id.btn_login;
        MaterialButton buttonLogin = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_login);
        if (buttonLogin != null) {
            missingId = R.id.btn_logout;
            ImageButton buttonLogout = (ImageButton) ViewBindings.findChildViewById(view, R.id.btn_logout);
            if (buttonLogout != null) {
                missingId = R.id.btn_register;
                MaterialButton buttonRegister = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_register);
                if (buttonRegister != null) {
                    missingId = R.id.check_term;
                    CheckBox checkTerm = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_term);
                    if (checkTerm != null) {
                        missingId = R.id.confirm_password;
                        ShowHidePasswordEditText confirmPassword = (ShowHidePasswordEditText) ViewBindings.findChildViewById(view,
                                R.id.confirm_password);
                        if (confirmPassword != null) {
                            missingId = R.id.edt_my_points;
                            TextView myPoints = (TextView) ViewBindings.findChildViewById(view, R.id.edt_my_points);
                            if (myPoints != null) {
                                missingId = R.id.email;
                                EditText email = (EditText) ViewBindings.findChildViewById(view, R.id.email);
                                if (email != null) {
                                    missingId = R.id.favorites;
                                    View favoritesView = ViewBindings.findChildViewById(view, R.id.favorites);
                                    if (favoritesView != null) {
                                        VideosSectionBinding favorites = VideosSectionBinding.bind(favoritesView);
                                        missingId = R.id.my_list;
                                        View myListView = ViewBindings.findChildViewById(view, R.id.my_list);
                                        if (myListView != null) {
                                            VideosSectionBinding myList = VideosSectionBinding.bind(myListView);
                                            missingId = R.id.password;
                                            ShowHidePasswordEditText password = (ShowHidePasswordEditText) ViewBindings.findChildViewById(view,
                                                    R.id.password);
                                            if (password != null) {
                                                missingId = R.id.rl_favorites;
                                                RelativeLayout rlFavorites = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                        R.id.rl_favorites);
                                                if (rlFavorites != null) {
                                                    missingId = R.id.rl_my_list;
                                                    RelativeLayout rlMyList = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                            R.id.rl_my_list);
                                                    if (rlMyList != null) {
                                                        missingId = R.id.rl_viewed;
                                                        RelativeLayout rlViewed = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                                R.id.rl_viewed);
                                                        if (rlViewed != null) {
                                                            missingId = R.id.text_date;
                                                            TextView textDate = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.text_date);
                                                            if (textDate != null) {
                                                                missingId = R.id.text_name;
                                                                TextView textName = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.text_name);
                                                                if (textName != null) {
                                                                    missingId = R.id.username;
                                                                    EditText username = (EditText) ViewBindings.findChildViewById(view,
                                                                            R.id.username);
                                                                    if (username != null) {
                                                                        missingId = R.id.view_account;
                                                                        RelativeLayout viewAccount = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                                                R.id.view_account);
                                                                        if (viewAccount != null) {
                                                                            missingId = R.id.view_loading;
                                                                            View loadingView = ViewBindings.findChildViewById(view,
                                                                                    R.id.view_loading);
                                                                            if (loadingView != null) {
                                                                                // view_loading is cast to RelativeLayout, so a view
                                                                                // of any other type throws ClassCastException rather
                                                                                // than the missing-view error.
                                                                                WrapperAdapter loading = new WrapperAdapter((RelativeLayout) loadingView,
                                                                                        0);
                                                                                // missingId is not set before this lookup. The else
                                                                                // branch sets it to view_not_found instead, and a
                                                                                // missing viewed child falls through to the
                                                                                // assignment of R.id.viewed.
                                                                                View notFoundView = ViewBindings.findChildViewById(view,
                                                                                        R.id.view_not_found);
                                                                                if (notFoundView != null) {
                                                                                    com.airbnb.lottie.parser.j notFound = com.airbnb.lottie.parser.j.a(notFoundView);
                                                                                    View viewedView = ViewBindings.findChildViewById(view,
                                                                                            R.id.viewed);
                                                                                    if (viewedView != null) {
                                                                                        VideosSectionBinding viewed = VideosSectionBinding.bind(viewedView);
                                                                                        // The root is cast to RelativeLayout, so the
                                                                                        // layout's root element must be one.
                                                                                        return new LoginScreenBinding((RelativeLayout) view,
                                                                                                buttonLogin, buttonLogout, buttonRegister, checkTerm, confirmPassword,
                                                                                                myPoints, email, favorites, myList, password, rlFavorites,
                                                                                                rlMyList, rlViewed, textDate, textName, username,
                                                                                                viewAccount, loading, notFound, viewed);
                                                                                    }
                                                                                    missingId = R.id.viewed;
                                                                                } else {
                                                                                    missingId = R.id.view_not_found;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ViewManager createViewManager() {
        // Needs the binding for includedFooter and animationView; empty-account mode is switched
        // on before the manager is returned.
        ViewManager manager = new ViewManager(((LoginScreenBinding) binding).includedFooter,
                ((LoginScreenBinding) binding).animationView);
        manager.setEmptyAccountMode(true);
        return manager;
    }

    @Override
    public void onCastClick(Object model, int actionResId) {
        // The four action callbacks all pass their arguments unchanged, together with this
        // fragment, to the matching ClickDispatch method, just as ExplorerFragment does.
        ClickDispatch.onCastClick(this, model, actionResId);
    }

    @Override
    public void onViewedClick(Object model, int actionResId) {
        ClickDispatch.onViewedClick(this, model, actionResId);
    }

    @Override
    public void onDeleteClick(Object model, int actionResId) {
        ClickDispatch.onDeleteClick(this, model, actionResId);
    }

    @Override
    public void onDownloadClick(Object model, int actionResId) {
        ClickDispatch.onDownloadClick(this, model, actionResId);
    }
}
