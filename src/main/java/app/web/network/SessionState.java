package app.web.network;

import g.a.m_2;

public class SessionState {
    private f.h.a.b<Boolean> relay;

    /**
     * Created on the first getInstance call through class initialisation, which the language runs
     * once.
     */
    private static class SingletonHolder {
        private static SessionState instance = new SessionState();

        static SessionState getInstance() {
            return instance;
        }
    }

    private SessionState() {
        relay = f.h.a.a.h();
    }

    public static SessionState getInstance() {
        return SingletonHolder.getInstance();
    }

    public m_2<Boolean> getRelay() {
        return relay;
    }

    /**
     * Emits true; logout emits false on the same relay.
     */
    public void login() {
        relay.a(true);
    }

    public void logout() {
        relay.a(false);
    }
}
