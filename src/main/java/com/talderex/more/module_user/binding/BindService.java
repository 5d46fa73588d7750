package com.talderex.more.module_user.binding;

import androidx.annotation.Keep;

import com.talderex.more.base_http.Response;
import com.talderex.more.module_user.login.CodeData;

import g.a.m_2;

import n.z.a;
import n.z.l_2;

@Keep
public interface BindService {
    @l_2("/tool/sms_attain")
    m_2<Response<String>> getCode(@a CodeData codeData);

    @l_2("/binging/mobile")
    m_2<Response<String>> phoneBind(@a BindWechatData codeData);
}
