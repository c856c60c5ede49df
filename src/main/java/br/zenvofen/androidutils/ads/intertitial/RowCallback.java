/*
 * A callback host built with a target and a kind. Kind 3 is the solicited list's row button: a
 * logged-in user asks for the row's title again, and TaggedCallback answers. Kind 4 reads the
 * event metadata cursor of the transport store (target: the map it fills).
 */
package br.zenvofen.androidutils.ads.intertitial;

import android.database.Cursor;
import android.text.TextUtils;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.model.Pedido;
import com.dorlevan.gt.data.model.PedidoRequest;
import com.dorlevan.gt.ui.fragment.SolicitedRequestsFragment;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.UserUtils;
import com.google.android.datatransport.runtime.scheduling.persistence.k;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Which method applies depends on the target it was built with. onItemClick casts target to
 * SolicitedRequestsFragment and apply casts it to the metadata map. Calling the other method
 * throws ClassCastException.
 */
public final class RowCallback implements ItemClickListener<Pedido>, k.b {
    public final Object target;
    public final int kind;

    public RowCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(Pedido pedido, int position) {
        SolicitedRequestsFragment fragment = (SolicitedRequestsFragment) target;
        // TextUtils.isEmpty is true for both null and "", so a missing id counts as logged out.
        // The login message shows and nothing is sent.
        String idUser = UserUtils.getInstance(fragment.requireContext()).getUser().getId();
        if (TextUtils.isEmpty(idUser)) {
            fragment.showMessage(fragment.getString(R.string.message_login));
            return;
        }
        // The new request copies the row's name, tmdb id, poster, type and year, then adds the
        // current user's id.
        PedidoRequest request = new PedidoRequest();
        request.setName(pedido.getName());
        request.setTmdb(pedido.getTmdb());
        request.setPoster(pedido.getPoster());
        request.setType(pedido.getType());
        request.setYear(pedido.getYear());
        request.setUserId(idUser);
        // The loading dialog appears before the send. TaggedCallback(fragment, 0) observes the
        // result under the view's lifecycle owner, so it stops receiving once the view is
        // destroyed.
        fragment.loadingDialog.show();
        fragment.userViewModel.sendPedido(request)
                .observe(fragment.getViewLifecycleOwner(), new TaggedCallback(fragment, 0));
    }

    @Override
    public Object apply(Object input) {
        // Column 0 of each row is the map key, and columns 1 and 2 fill the entry's a and b.
        Map<Long, Set<k.c>> metadata = (Map<Long, Set<k.c>>) target;
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            k.c entry = new k.c();
            entry.a = cursor.getString(1);
            entry.b = cursor.getString(2);
            // Rows that share a key gather in one set, which is created the first time the key
            // appears. For example, rows (5,"x","1") and (5,"y","2") both add to the set under key
            // 5.
            Set<k.c> set = metadata.get(cursor.getLong(0));
            if (set == null) metadata.put(cursor.getLong(0), set = new HashSet<>());
            set.add(entry);
        }
        // The result lives in the target map, so null is returned.
        return null;
    }
}
