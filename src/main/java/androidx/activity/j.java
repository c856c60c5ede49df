package androidx.activity;

import com.dorlevan.gt.data.repository.MainRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * App code kept under the name its callers use. As an instance it is the callback of the home's
 * IP report (HomeFragment.loadHomeData): the answer carries nothing the app reads, so both outcomes
 * end the call quietly. Its static r, a log call of the merged Pangle internals
 * (ExpressViewInitTask), comes from the compile-only stand-in it extends (stubs/).
 */
public final class j extends MergedInternals implements Callback<Void> {
    public final MainRepository a;

    public j(MainRepository repository) {
        this.a = repository;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
    }
}
