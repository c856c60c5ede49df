/*
 * Robolectric tests that drive the account and favourites pages of MainActivity's view pager
 * against a local server that StandInSetup starts before each test. Each test builds the activity
 * and selects a page through page(), which waits with await until a fragment of the wanted class
 * has a view. The test then clicks views on the fragment's binding and asserts on text,
 * visibility, the latest toast and the signed-in flag from UserUtils. setUp resets the shared
 * singletons so that a login or stored favourite from one test cannot show up in the next, and
 * tearDown stops the server.
 */
package com.dorlevan.gt.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.server.StandInSetup.await;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.MainActivity;
import com.dorlevan.gt.data.db.VideoDatabase;
import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.databinding.CardBinding;
import com.dorlevan.gt.databinding.LoginScreenBinding;
import com.dorlevan.gt.databinding.VideoRowBinding;
import com.dorlevan.gt.ui.adapter.OrderListAdapter;
import com.dorlevan.gt.ui.base.ItemAdapter;
import com.dorlevan.gt.ui.dialog.MessageDialogFragment;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.server.StandInServer;
import standin.server.StandInSetup;

/**
 * The Account and Favorites pages of the main screen against the stand-in (user "demo", password
 * "demo123", 3 points, video 101 in favoritos), through the app's own injection.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTabsTest {
    /**
     * The ConfigUtils and UserUtils singletons are looked up with this application, so their state
     * lives for the whole test process unless setUp resets it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInSetup.start();
        // The access flag is set and any stored user is cleared before an activity is built,
        // because each test builds MainActivity only after setUp.
        ConfigUtils.getInstance(app).setValidAccess(true);
        UserUtils.getInstance(app).clean();
        // Drops the static database handle left over from an earlier test in this process.
        VideoDatabase.instance = null;
    }

    @After
    public void tearDown() {
        StandInSetup.stop(server);
    }

    /** Opens the main screen on the given page and returns that page's fragment. */
    private <T extends Fragment> T page(int position, Class<T> type) throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its binding and view
        // pager exist when the page is selected.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Passing false switches pages without a smooth scroll, but the page's fragment still gets
        // its view later, so the fragment is polled for rather than read at once.
        activity.binding.viewPager.setCurrentItem(position, false);
        await(() -> find(activity, type) != null);
        return find(activity, type);
    }

    /**
     * Returns the first fragment in manager order that has the requested class and already has a
     * view, or null if none does; polling on this stops a fragment that exists without a view from
     * being returned.
     */
    private static <T extends Fragment> T find(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
        }
        return null;
    }

    private static String toastText() {
        // Toasts here use a custom layout, so the text is read from its text_toast view; with no
        // null check, this may only be called after a toast has been shown.
        return ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).findViewById(R.id.text_toast)).getText().toString();
    }

    private boolean logged() {
        return UserUtils.getInstance(app).isLogged();
    }

    @Test
    public void registerThenLoginShowsNameAndPoints() throws Exception {
        // Position 4 of the main pager is the account page in these tests.
        AccountFragment fragment = page(4, AccountFragment.class);
        LoginScreenBinding binding = (LoginScreenBinding) fragment.binding;

        // The first tap on register only opens the register form.
        binding.buttonSubmit.performClick();
        // The email field appearing is the sign that the first tap switched the form to register
        // mode and did not submit.
        assertEquals(View.VISIBLE, binding.editEmail.getVisibility());
        binding.editUser.setText("ana");
        binding.editEmail.setText("ana@example.com");
        binding.editPassword.setText("s3gredo");
        binding.editConfirmPassword.setText("s3gredo");
        binding.checkTerms.setChecked(true);
        binding.buttonSubmit.performClick();
        // Waiting for both the logged-in flag and the points text "0" ensures that the server's
        // answer has been applied to the header, not just stored.
        await(() -> logged() && "0".contentEquals(binding.edtMyPoints.getText()));
        // The user field is cleared after a successful registration.
        assertEquals("", binding.editUser.getText().toString());

        // Signed out again, with the header emptied, so that the login below must fill it.
        UserUtils.getInstance(app).clean();
        // Both header texts are blanked so that the wait after the login cannot pass on text left
        // over from the registration.
        binding.textHint.setText("");
        binding.edtMyPoints.setText("");
        // Back in login mode (first tap), the user signs in with the new account.
        binding.buttonLogin.performClick();
        // The email field is hidden again, showing the form went back to login mode instead of
        // submitting.
        assertEquals(View.GONE, binding.editEmail.getVisibility());
        binding.editUser.setText("ana");
        binding.editPassword.setText("s3gredo");
        binding.buttonLogin.performClick();
        await(() -> logged() && "0".contentEquals(binding.edtMyPoints.getText()));
        // The greeting is the hello string formatted with the signed-in user's name.
        assertEquals(fragment.getString(R.string.hello, "ana"), binding.textHint.getText().toString());
        assertEquals(View.VISIBLE, binding.layoutPhone.getVisibility());
    }

    @Test
    public void loginErrorsShowTheirMessages() throws Exception {
        AccountFragment fragment = page(4, AccountFragment.class);
        LoginScreenBinding binding = (LoginScreenBinding) fragment.binding;

        binding.buttonLogin.performClick();
        // With both fields empty, the tap shows the complete_fields message and sends no request.
        assertEquals(fragment.getString(R.string.complete_fields), toastText());

        binding.editUser.setText("demo");
        binding.editPassword.setText("wrong");
        binding.buttonLogin.performClick();
        // The toast is read only after the loading dialog has closed, which happens once the login
        // answer has been handled.
        await(() -> !fragment.loadingDialog.isShowing());
        assertEquals("Senha incorreta.", toastText());
        assertFalse(logged());
    }

    @Test
    public void accountShowsListsAndLogoutClearsUser() throws Exception {
        // The stored user has only an id, so the name "demo" and the 3 points checked below must
        // come from the server.
        com.dorlevan.gt.data.model.User demo = new com.dorlevan.gt.data.model.User();
        demo.setId("1");
        UserUtils.getInstance(app).setUser(demo);
        AccountFragment fragment = page(4, AccountFragment.class);
        LoginScreenBinding binding = (LoginScreenBinding) fragment.binding;
        await(() -> "3".contentEquals(binding.edtMyPoints.getText()));
        assertEquals(fragment.getString(R.string.hello, "demo"), binding.textHint.getText().toString());
        assertEquals(View.VISIBLE, binding.rlFavorites.getVisibility());
        // The list under sectionEmail holds exactly one video for this user.
        assertEquals(1, binding.sectionEmail.recyclerVideos.getAdapter().getItemCount());

        binding.buttonToggle.performClick();
        // Idling the main looper runs the pending fragment transaction, so the confirmation dialog
        // can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        MessageDialogFragment dialog = (MessageDialogFragment) fragment.getParentFragmentManager()
                .findFragmentByTag("MessageDialogFragment");
        dialog.binding.actionButton.performClick();
        // Runs the logout's queued work before the signed-in flag and the phone layout are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(logged());
        assertEquals(View.GONE, binding.layoutPhone.getVisibility());
    }

    @Test
    public void storedFavouriteShowsAndDeleteRemovesIt() throws Exception {
        // Position 2 of the main pager is the favourites page.
        FavoritesFragment fragment = page(2, FavoritesFragment.class);
        RecyclerView list = ((CardBinding) fragment.binding).recycler;
        Video video = new Video();
        video.setId("101");
        video.setName("O Último Voo");
        // The favourite toggle of the details screen is what stores it.
        fragment.viewModel.updateUserList("favoritos", "1", video);
        // Polls until the adapter is attached and holds exactly the one stored video.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("101", ((Video) ((OrderListAdapter) list.getAdapter()).items.get(0)).getId());

        // The stored row offers its remove button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The one-second idle just before this lets the row be laid out, so the view holder at
        // position 0 exists and has a real size.
        VideoRowBinding row = (VideoRowBinding) ((ItemAdapter.Holder) list.findViewHolderForAdapterPosition(0)).binding;
        assertEquals(View.VISIBLE, row.btnRemove.getVisibility());
        // A poster height above zero shows the row was measured with content, not left collapsed.
        assertTrue(row.imgPoster.getHeight() > 0);
        row.btnRemove.performClick();
        // Room hands the emptied list back, and the page shows its empty state alone.
        await(() -> ((CardBinding) fragment.binding).lottieAnimation.getRoot().getVisibility() == View.VISIBLE);
        // No row views remain once the empty state is showing.
        assertEquals(0, list.getChildCount());
    }
}
