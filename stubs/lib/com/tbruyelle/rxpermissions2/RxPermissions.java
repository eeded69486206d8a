// Stand-in for RxPermissions (RxJava 2): requests runtime permissions through a headless support
// Fragment and emits once whether all of them were granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;
import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
            }
            if (missing.isEmpty()) return Observable.just(true);
            PermissionsFragment fragment = fragment();
            // AsyncSubject keeps the answer for the subscriber even if it arrived first.
            AsyncSubject<Boolean> subject = AsyncSubject.create();
            fragment.ask(missing.toArray(new String[0]), subject);
            return subject;
        });
    }

    private PermissionsFragment fragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Headless fragment that asks the system and forwards the answer. */
    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private final List<AsyncSubject<Boolean>> pending = new ArrayList<>();

        public PermissionsFragment() {
            setRetainInstance(true);
        }

        void ask(String[] permissions, AsyncSubject<Boolean> subject) {
            pending.add(subject);
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending.isEmpty()) return;
            boolean all = permissions.length > 0 && grantResults.length == permissions.length;
            for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
            // Answers go to requests in the order they were asked, unlike the library, which keeps
            // one subject per permission name.
            AsyncSubject<Boolean> subject = pending.remove(0);
            subject.onNext(all);
            subject.onComplete();
        }
    }
}
