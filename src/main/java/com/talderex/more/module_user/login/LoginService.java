package com.talderex.more.module_user.login;

import androidx.annotation.Keep;

import com.talderex.more.base_http.Response;
import com.talderex.more.base_utils.Token;
import com.talderex.more.module_user.binding.BindWechatData;

import g.a.m_2;

import n.z.a;
import n.z.l_2;

@Keep
public interface LoginService {

    @l_2("/login/mobile")
    m_2<Response<Token>> smsLogin(@a SmsLogin data);


    @l_2("/login/flash")
    m_2<Response<Token>> flashLogin(@a QuickLogin data);

    @l_2("/login/wechat")
    m_2<Response<Token>> wechatLogin(@a WechatData data);

    @l_2("/binging/wechat")
    m_2<Response<String>> wechatBind(@a BindWechatData data);

    @l_2("/tool/sms_attain")
    m_2<Response<Object>> getCode(@a CodeData codeData);


}
