/*
 * Adapts one stored owner, d, to several callback interfaces; only invoke reads the kind c. apply
 * calls j on an f0 and returns null. onChanged fills the home screen's continue-watching row from
 * a list of recent items, onResult stores tab backgrounds on the main activity, and invoke
 * forwards a value from d to each listener it is given.
 */
package androidx.room;

import android.view.View;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.MainActivity;
import com.dorlevan.gt.databinding.HomeBinding;
import com.dorlevan.gt.ui.activity.ClickActionListener;
import com.dorlevan.gt.ui.adapter.RecentAdapter;
import com.dorlevan.gt.ui.fragment.HomeFragment;
import com.dorlevan.gt.ui.fragment.RecentsClickListener;
import com.dorlevan.gt.ui.tools.TabBackgroundRadius;
import com.google.android.exoplayer2.a1;
import com.google.android.exoplayer2.y0;

import java.util.List;

public final class d0 implements androidx.arch.core.util.Function, com.applovin.exoplayer2.l.p.a, TabBackgroundRadius.Result, androidx.lifecycle.Observer, com.google.android.exoplayer2.util.o.a{
  public final int c;
  public final Object d;

  public d0(Object owner, int kind){
    this.c = kind;
    this.d = owner;
  }

  @Override
  public Object apply(Object argument){
    final f0 owner = (f0) this.d;
    owner.j();
    return null;
  }

  @Override
  public void onChanged(Object value) {
    final HomeFragment callback = (HomeFragment) this.d;
    // The header row shows only for a non-empty list; an empty list hides it and still installs a
    // new, empty adapter.
    List list = (List) value;

    ((HomeBinding) callback.binding).sectionHeader.rootView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
    // A fresh adapter replaces the previous one on every change, so the row always reflects the
    // latest list.
    callback.recentsAdapter = new RecentAdapter(list, true, new RecentsClickListener(callback));
    ((HomeBinding) callback.binding).sectionHeader.textTitle.setText(callback.getString(R.string.continue_watching));
    ((HomeBinding) callback.binding).sectionHeader.textMore.setOnClickListener(new ClickActionListener(callback,1));
    ((HomeBinding) callback.binding).sectionHeader.recyclerVideos.setAdapter(callback.recentsAdapter);
  }

  @Override
  public void invoke(Object object) {
    switch (c) {
      case 1:{
        final com.applovin.exoplayer2.a.b listener = (com.applovin.exoplayer2.a.b) object;
        // Kind 1 passes d and the listener to a.a.h.
        com.applovin.exoplayer2.a.a.h((com.applovin.exoplayer2.a.b.a) d, listener);
        break;
      }

      default:{
        final y0 playbackInfo = (y0) this.d;
        final a1.c listener = (a1.c) object;
        // Any other kind hands the listener field f of the stored y0.
        listener.f0(playbackInfo.f);
        break;
      }
    }
  }

  @Override
  public void onResult(List value) {
    final MainActivity callback = (MainActivity) this.d;
    callback.tabBackgrounds = value;
  }
}
