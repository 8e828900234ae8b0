// Stand-in for the shop app's backend (written from the app's calls, not from any real server):
// mall4cloud_auth – password and SMS login, SMS codes, forgotten password, logout, password
// change and enabling/disabling sub-accounts.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer.Fail;

/**
 * Maps each auth path to a handler through StubServer, and each handler rejects bad input by
 * throwing Fail with a message. The login handlers read fields by key first and, when keys are
 * missing, fall back to the request's positional values. They then look up the account in s.state
 * and call session, which refuses a status-0 account and issues a token and socket id for that
 * user. A code made by sendSmsCode is consumed through useSmsCode under the same purpose at SMS
 * login and at password reset. Password reset, password change and disabling a sub-account all
 * call dropSessions, which removes every token whose value is that user id.
 */
final class AuthRoutes {
    static final List<String> SMS_PURPOSES = Arrays.asList("login", "forget_password", "register", "add_sub_account", "delete");

    private AuthRoutes() {
    }

    static void register(StubServer s) {
        s.open("POST", "mall4cloud_auth/ua/login", r -> passwordLogin(s, r));
        s.open("POST", "mall4cloud_auth/ua/loginForCode", r -> smsLogin(s, r));
        s.open("POST", "mall4cloud_auth/ua/sendSmsCode", r -> sendSmsCode(s, r));
        s.open("POST", "mall4cloud_auth/ua/forget_password", r -> forgetPassword(s, r));
        s.route("POST", "mall4cloud_auth/ua/modify_account_status", r -> modifyAccountStatus(s, r));
        s.route("POST", "mall4cloud_auth/login_out", r -> logout(s, r));
        s.route("PUT", "mall4cloud_auth/update_password", r -> updatePassword(s, r));
    }

    static boolean isPhone(String v) {
        return v != null && v.matches("1\\d{10}");
    }

    /** The app's PasswordValidator: at least 8 characters and at least two of digit / letter / other. */
    static void checkPassword(String pwd) {
        if (pwd == null || pwd.length() < 8) throw new Fail("密码长度不能小于8位");
        int kinds = 0;
        if (pwd.matches(".*\\d.*")) kinds++;
        if (pwd.matches(".*[A-Za-z].*")) kinds++;
        if (pwd.matches(".*[^A-Za-z0-9].*")) kinds++;
        if (kinds < 2) throw new Fail("密码需包含至少两种类型");
    }

    private static JsonObject session(StubServer s, JsonObject account) {
        if (Json.i(account, "status") == 0) throw new Fail("账号已停用，请联系店主");
        long userId = Json.l(account, "userId");
        return Json.obj(
                "accessToken", s.state.issueToken(userId),
                "webscoketId", s.state.issueSocketId(userId),
                "userId", userId,
                "userName", Json.s(account, "userName"),
                "isSubAccount", Json.i(account, "isSubAccount"));
    }

    /** LoginRequest: userName, passWord, sysType "0", appType 1 – read by key, else by position. */
    private static Object passwordLogin(StubServer s, Req r) {
        String a = r.p("userName", "username", "account", "mobile");
        String b = r.p("passWord", "password");
        List<String> pos = r.positional();
        if ((a == null || b == null) && pos.size() >= 2) {
            a = pos.get(0);
            b = pos.get(1);
        }
        if (a == null || a.trim().isEmpty() || b == null || b.isEmpty()) throw new Fail("请输入账号和密码");
        JsonObject acc = s.state.accountByName(a.trim());
        if (acc != null && b.equals(Json.s(acc, "password"))) return session(s, acc);
        // Key names not given: the two strings may have come the other way round.
        if (r.p("userName") == null) {
            JsonObject other = s.state.accountByName(b.trim());
            if (other != null && a.equals(Json.s(other, "password"))) return session(s, other);
        }
        throw new Fail("用户名或密码错误");
    }

    /** LoginRequest(phone, smsCode, "0", 1). */
    private static Object smsLogin(StubServer s, Req r) {
        String phone = r.p("userName", "mobile", "phone");
        String code = r.p("passWord", "verifyCode", "code", "smsCode");
        List<String> pos = r.positional();
        if ((phone == null || code == null) && pos.size() >= 2) {
            phone = pos.get(0);
            code = pos.get(1);
            if (!isPhone(phone) && isPhone(code)) {
                String t = phone;
                phone = code;
                code = t;
            }
        }
        phone = phone == null ? "" : phone.trim();
        JsonObject acc = s.state.accountByName(phone);
        if (acc == null) throw new Fail("该手机号未注册");
        if (!s.state.useSmsCode(phone, "login", code)) throw new Fail("验证码错误或已失效");
        return session(s, acc);
    }

    /** SmsCodeRequest: mobile, type – read by key, else the value that is a known purpose is the type. */
    private static Object sendSmsCode(StubServer s, Req r) {
        String phone = r.p("mobile", "phone", "userName");
        String purpose = r.p("type", "purpose", "smsType");
        if (phone == null || purpose == null) {
            for (String v : r.positional()) {
                if (SMS_PURPOSES.contains(v)) {
                    if (purpose == null) purpose = v;
                } else if (phone == null) {
                    phone = v;
                }
            }
        }
        phone = phone == null ? "" : phone.trim();
        if (!isPhone(phone)) throw new Fail("请输入正确的手机号码");
        if (purpose == null || !SMS_PURPOSES.contains(purpose)) throw new Fail("不支持的短信类型");
        if (("login".equals(purpose) || "forget_password".equals(purpose)) && s.state.accountByName(phone) == null) {
            throw new Fail("该手机号未注册");
        }
        String code = s.state.newSmsCode(phone, purpose);
        s.sms(phone, purpose, code);
        return null;
    }

    /** FindPasswordRequest: newPassword, confirmPassword, mobile, verifyCode (else by position/value). */
    private static Object forgetPassword(StubServer s, Req r) {
        String pwd = r.p("newPassword", "password");
        String confirm = r.p("confirmPassword", "confirmPwd");
        String phone = r.p("mobile", "phone", "userName");
        String code = r.p("verifyCode", "code", "smsCode");
        List<String> pos = r.positional();
        if ((pwd == null || confirm == null || phone == null || code == null) && pos.size() >= 4) {
            pwd = pos.get(0);
            confirm = pos.get(1);
            phone = pos.get(2);
            code = pos.get(3);
        }
        phone = phone == null ? "" : phone.trim();
        JsonObject acc = s.state.accountByName(phone);
        if (acc == null) throw new Fail("该手机号未注册");
        if (pwd == null || !pwd.equals(confirm)) throw new Fail("两次密码输入不一致，请确认！");
        checkPassword(pwd);
        if (!s.state.useSmsCode(phone, "forget_password", code)) throw new Fail("验证码错误或已失效");
        acc.addProperty("password", pwd);
        dropSessions(s, Json.l(acc, "userId"));
        return null;
    }

    /** {userId, status}: 0 disables, 1 enables a sub-account of the caller's shop. */
    private static Object modifyAccountStatus(StubServer s, Req r) {
        long userId = r.lng("userId");
        int status = r.num("status", -1);
        JsonObject target = s.state.account(userId);
        long shop = State.ownerId(r.user);
        if (target == null || Json.i(target, "isSubAccount") != 1 || Json.l(target, "storeOwnerId") != shop) {
            throw new Fail("子账号不存在");
        }
        if (status != 0 && status != 1) throw new Fail("状态不正确");
        target.addProperty("status", status);
        if (status == 0) dropSessions(s, userId);
        return null;
    }

    private static Object logout(StubServer s, Req r) {
        s.state.tokens.remove(r.authorization);
        return null;
    }

    /** {oldPassword, newPassword}. */
    private static Object updatePassword(StubServer s, Req r) {
        String oldPwd = r.p("oldPassword");
        String newPwd = r.p("newPassword");
        if (oldPwd == null || !oldPwd.equals(Json.s(r.user, "password"))) throw new Fail("原密码错误");
        if (newPwd == null || newPwd.isEmpty()) throw new Fail("请输入新密码");
        if (newPwd.equals(oldPwd)) throw new Fail("旧密码不能和新密码相同");
        checkPassword(newPwd);
        r.user.addProperty("password", newPwd);
        dropSessions(s, Json.l(r.user, "userId"));
        return null;
    }

    static void dropSessions(StubServer s, long userId) {
        s.state.tokens.values().removeIf(v -> v == userId);
    }
}
