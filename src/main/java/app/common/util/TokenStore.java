package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talderex.more.base_utils.App;
import com.talderex.more.base_utils.Token;

import e.m.p;
import h.a0.m_2;
import h.v.d.i_2;

/**
 * Shared single instance; all login state lives in the static tokenHolder and the private "token"
 * preferences file.
 */
public final class TokenStore {

    public static final TokenStore instance = new TokenStore();

    // 记录token
    public static final p<Token> tokenHolder = new p<>();

    /**
     * Empties the in-memory holder first, then wipes every key in the "token" file, not only token
     * and user_id. apply() writes to disk asynchronously.
     */
    public final void clearToken(){
        tokenHolder.a((Token)null);
        SharedPreferences.Editor editor = getPreferences().edit();
        i_2.a(editor, "editor");
        editor.clear();
        editor.apply();
    }

    /**
     * Order matters: both values are persisted and the holder is updated before
     * ParamsHolder.initParams() runs, so it runs with the new token already in place.
     */
    public final void saveToken(Token token){
        i_2.b(token, "token");
        SharedPreferences.Editor editor = getPreferences().edit();
        i_2.a(editor, "editor");
        editor.putString("token", token.getToken());
        editor.putInt("user_id", token.getUser_id());
        editor.apply();
        updateTokenHolder(token);
        ParamsHolder.initParams();
    }

    public final SharedPreferences getPreferences(){
        SharedPreferences sharedPreferences =  App.INSTANCE.getContext().getSharedPreferences("token", Context.MODE_PRIVATE);
        i_2.a(sharedPreferences, "App.context.getSharedPre…n\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public final void updateTokenHolder(Token token){
        tokenHolder.b(token);
    }

    /**
     * Returns "" rather than null when no token is held; isLoggedIn relies on this. If the holder
     * is emptied between the two reads, this throws instead.
     */
    public final String getToken(){
        if(tokenHolder.a() != null){
            Token current =  tokenHolder.a();
            if(current != null){
                return current.getToken();
            }
            throw new NullPointerException();
        }
        return "";
    }

    /**
     * Returns 0 when no token is held, the same default that restoreToken reads for a missing
     * user_id.
     */
    public final int getUserId(){
        if(tokenHolder.a() != null){
            Token current =  tokenHolder.a();
            if(current != null){
                return current.getUser_id();
            }
            throw new NullPointerException();
        }
        return 0;
    }

    public final void restoreToken(){
        SharedPreferences preferences = getPreferences();
        String token =  preferences.getString("token", "");
        int usrId =  preferences.getInt("user_id", 0);
        // A missing or empty stored token leaves the holder untouched, so a saved user_id alone is
        // never restored.
        if(!(token == null || token.length() == 0)){
            updateTokenHolder(new Token(token, usrId));
        }
        // Runs whether or not a token was restored.
        ParamsHolder.initParams();
    }

    public final boolean isLoggedIn(){
        return !m_2.a((CharSequence) getToken());
    }


}
