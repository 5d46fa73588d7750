/*
 * Lazily created singleton carrying login state on a BehaviorRelay: login pushes true, logout
 * pushes false, and ResponseUnwrapper calls logout on code 41000.
 */
package app.web.network;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;

public class SessionState {
    private Relay<Boolean> relay;

    /**
     * Loaded on the first getInstance call; JVM class initialization creates the instance once,
     * even with concurrent callers.
     */
    private static class SingletonHolder {
        private static SessionState instance = new SessionState();

        static SessionState getInstance() {
            return instance;
        }
    }

    private SessionState() {
        relay = BehaviorRelay.create();
    }

    public static SessionState getInstance() {
        return SingletonHolder.getInstance();
    }

    public Observable<Boolean> getRelay() {
        return relay;
    }

    public void login() {
        relay.accept(true);
    }

    public void logout() {
        relay.accept(false);
    }
}
