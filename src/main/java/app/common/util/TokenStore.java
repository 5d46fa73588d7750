/*
 * Keeps the login token and user id in a shared LiveData that observers can watch, and persists
 * them in the "token" preferences file. saveToken writes both keys, updates the holder and then
 * re-runs ParamsHolder.initParams. restoreToken reloads the holder from the file, and clearToken
 * empties both. getToken, getUserId and isLoggedIn read only the holder, so after process start
 * they report no login until restoreToken or saveToken has run.
 */
package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talderex.more.base_utils.App;
import com.talderex.more.base_utils.Token;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TokenStore {

    public static final TokenStore instance = new TokenStore();

    // 记录token
    public static final MutableLiveData<Token> tokenHolder = new MutableLiveData<>();

    public final void clearToken(){
        // postValue delivers on the main thread later, so getToken can still return the old token
        // right after this call.
        tokenHolder.postValue(null);
        SharedPreferences.Editor editor = getPreferences().edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        // clear() removes every key in the "token" file, not only the two keys written by
        // saveToken.
        editor.clear();
        editor.apply();
    }

    public final void saveToken(Token token){
        Intrinsics.checkParameterIsNotNull(token, "token");
        SharedPreferences.Editor editor = getPreferences().edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putString("token", token.getToken());
        editor.putInt("user_id", token.getUser_id());
        editor.apply();
        // The holder is updated after persisting and before initParams.
        updateTokenHolder(token);
        ParamsHolder.INSTANCE.initParams();
    }

    public final SharedPreferences getPreferences(){
        SharedPreferences sharedPreferences =  App.INSTANCE.getContext().getSharedPreferences("token", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "App.context.getSharedPre…n\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public final void updateTokenHolder(Token token){
        // setValue is synchronous and LiveData requires it on the main thread, so saveToken and
        // restoreToken must be called there.
        tokenHolder.setValue(token);
    }

    public final String getToken(){
        if(tokenHolder.getValue() != null){
            Token current =  tokenHolder.getValue();
            if(current != null){
                return current.getToken();
            }
            throw new NullPointerException();
        }
        return "";
    }

    public final int getUserId(){
        if(tokenHolder.getValue() != null){
            Token current =  tokenHolder.getValue();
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
        int userId =  preferences.getInt("user_id", 0);
        // An empty stored token leaves the holder untouched, but initParams still runs below.
        if(!(token == null || token.length() == 0)){
            updateTokenHolder(new Token(token, userId));
        }
        ParamsHolder.INSTANCE.initParams();
    }

    public final boolean isLoggedIn(){
        // A whitespace-only token counts as logged out.
        return !StringsKt.isBlank(getToken());
    }


}
