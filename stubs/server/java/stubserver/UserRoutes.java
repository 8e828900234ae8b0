// Stand-in for the shop app's backend (written from the app's calls, not from any real server):
// the logged-in account and its shop – merchant info, app version, menu permissions, roles,
// sub-accounts, account cancellation, areas and home banners.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import stubserver.StubServer.Fail;

final class UserRoutes {
    private UserRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "mall4cloud_user/multishop/user/getMerchantInfo", r -> merchantInfo(s, r));
        s.route("GET", "mall4cloud_user/multishop/user/getMerchantVersion", r -> version(s));
        s.route("GET", "mall4cloud_rbac/userPermissions/getUserPermissions", r -> permissions(s, r.user));
        s.route("GET", "mall4cloud_rbac/role/list", r -> roles(s));
        s.route("GET", "mall4cloud_platform/sys_user/userPageList", r -> subAccounts(s, r));
        s.route("GET", "mall4cloud_user/multishop/user", r -> subUser(s, r));
        s.route("POST", "mall4cloud_user/multishop/user/editSubAccounts", r -> editSubAccount(s, r));
        s.route("POST", "mall4cloud_user/a/user/addSubAccounts", r -> addSubAccount(s, r));
        s.route("POST", "mall4cloud_user/a/user/accountCancellationApplication", r -> cancellation(s, r));
        s.route("GET", "mall4cloud_user/area/list", r -> areaTree(s));
        s.route("GET", "mall4cloud_user/area/list_by_pid", r -> areaChildren(s, r));
        s.route("POST", "mall4cloud_multishop/noPermissionRequired/index_img/list", r -> banners(s, r));
    }

    private static Object merchantInfo(StubServer s, Req r) {
        JsonObject u = r.user;
        JsonObject owner = s.state.owner(u);
        JsonObject d = Json.obj(
                "userId", Json.l(u, "userId"),
                "userName", Json.s(u, "userName"),
                "nickName", Json.s(u, "nickName"),
                "shopNames", Json.s(owner, "shopNames"),
                "referralCode", Json.s(owner, "referralCode"),
                "idCard", Json.s(u, "idCard"),
                "isShow", Json.i(u, "isShow"),
                "isSubAccount", Json.i(u, "isSubAccount"),
                "storeOwnerId", State.ownerId(u),
                "franchiseType", Json.i(owner, "franchiseType"),
                "superiorPhone", Json.i(u, "isSubAccount") == 1 ? Json.s(owner, "userName") : "",
                "createTime", Json.s(u, "createTime"));
        return d;
    }

    private static Object version(StubServer s) {
        JsonObject v = s.state.cfg("version").deepCopy();
        v.addProperty("downloadUrl", s.baseUrl() + Pages.APK_PATH);
        return v;
    }

    /** The menus of the account's role(s); the shop owner sees all. */
    static JsonArray permissions(StubServer s, JsonObject user) {
        boolean all = Json.i(user, "isSubAccount") != 1;
        Set<String> menuIds = new LinkedHashSet<>();
        Set<String> permIds = new LinkedHashSet<>();
        if (!all) {
            for (JsonElement roleId : user.getAsJsonArray("roleIds")) {
                JsonObject role = Json.find(s.state.t("roles"), "roleId", roleId.getAsString());
                if (role == null) continue;
                for (JsonElement m : role.getAsJsonArray("menuIds")) menuIds.add(m.getAsString());
                for (JsonElement p : role.getAsJsonArray("permissionIds")) permIds.add(p.getAsString());
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject menu : Json.list(s.state.t("menus"))) {
            if (!all && !menuIds.contains(Json.s(menu, "menuId"))) continue;
            JsonArray perms = new JsonArray();
            for (JsonElement p : menu.getAsJsonArray("menuPermissions")) {
                if (all || permIds.contains(p.getAsString())) {
                    perms.add(Json.obj("menuPermissionId", p.getAsInt(), "menuId", Json.i(menu, "menuId")));
                }
            }
            out.add(Json.obj("menuId", Json.i(menu, "menuId"), "title", Json.s(menu, "title"), "menuPermissions", perms));
        }
        return out;
    }

    private static Object roles(StubServer s) {
        JsonArray out = new JsonArray();
        for (JsonObject role : Json.list(s.state.t("roles"))) {
            out.add(Json.obj("roleId", Json.i(role, "roleId"), "roleName", Json.s(role, "roleName")));
        }
        return out;
    }

    private static List<JsonObject> subAccountsOf(StubServer s, long ownerId) {
        return Json.filter(s.state.t("accounts"),
                a -> Json.i(a, "isSubAccount") == 1 && Json.l(a, "storeOwnerId") == ownerId);
    }

    private static JsonObject subAccountView(JsonObject a) {
        JsonObject o = Json.pick(a, "userId", "userName", "nickName", "status", "roleIds", "createTime");
        o.addProperty("isSubAccount", 1);
        return o;
    }

    /** Sub-accounts under the owner whose phone is superiorPhone (only the caller's own shop). */
    private static Object subAccounts(StubServer s, Req r) {
        long shop = State.ownerId(r.user);
        JsonObject owner = s.state.account(shop);
        String superior = r.str("superiorPhone");
        List<JsonObject> rows = new ArrayList<>();
        if (superior.isEmpty() || superior.equals(Json.s(owner, "userName"))) {
            for (JsonObject a : subAccountsOf(s, shop)) rows.add(subAccountView(a));
        }
        return Json.page(rows, r.num("pageNum", 1), r.num("pageSize", 100));
    }

    private static JsonObject subOfShop(StubServer s, Req r, long userId) {
        JsonObject a = s.state.account(userId);
        if (a == null || Json.i(a, "isSubAccount") != 1 || Json.l(a, "storeOwnerId") != State.ownerId(r.user)) {
            throw new Fail("子账号不存在");
        }
        return a;
    }

    private static Object subUser(StubServer s, Req r) {
        JsonObject a = subOfShop(s, r, r.lng("userId"));
        JsonObject o = Json.pick(a, "userId", "userName", "nickName", "status", "idCard", "roleIds");
        return o;
    }

    private static JsonObject role(StubServer s, String roleId) {
        JsonObject role = roleId == null ? null : Json.find(s.state.t("roles"), "roleId", roleId);
        if (role == null) throw new Fail("请选择角色");
        return role;
    }

    /** {password, userName, userId, roleIds: one role id}. */
    private static Object editSubAccount(StubServer s, Req r) {
        JsonObject a = subOfShop(s, r, r.lng("userId"));
        JsonObject role = role(s, r.p("roleIds", "roleId"));
        String userName = r.str("userName");
        if (!userName.isEmpty() && !userName.equals(Json.s(a, "userName"))) {
            if (!AuthRoutes.isPhone(userName)) throw new Fail("请输入正确的手机号码");
            if (s.state.accountByName(userName) != null) throw new Fail("该手机号已被使用");
        }
        String pwd = r.p("password");
        if (pwd != null && !pwd.isEmpty()) AuthRoutes.checkPassword(pwd);
        if (!userName.isEmpty()) a.addProperty("userName", userName);
        if (pwd != null && !pwd.isEmpty()) {
            a.addProperty("password", pwd);
            AuthRoutes.dropSessions(s, Json.l(a, "userId"));
        }
        JsonArray roleIds = new JsonArray();
        roleIds.add(Json.i(role, "roleId"));
        a.add("roleIds", roleIds);
        return null;
    }

    /** {idCard, password, userName, mobileNumberVerificationCode, storeOwnerId, roleIds}. */
    private static Object addSubAccount(StubServer s, Req r) {
        long shop = State.ownerId(r.user);
        String storeOwnerId = r.str("storeOwnerId");
        if (!storeOwnerId.isEmpty() && Json.toLong(storeOwnerId, -1) != shop) throw new Fail("门店信息不匹配");
        String idCard = r.str("idCard");
        if (idCard.length() != 18) throw new Fail("请输入身份证号");
        JsonObject role = role(s, r.p("roleIds", "roleId"));
        String phone = r.str("userName");
        if (!AuthRoutes.isPhone(phone)) throw new Fail("请输入正确的手机号码");
        if (s.state.accountByName(phone) != null) throw new Fail("该手机号已被使用");
        String pwd = r.p("password");
        if (pwd == null || pwd.isEmpty()) throw new Fail("请输入密码");
        AuthRoutes.checkPassword(pwd);
        if (!s.state.useSmsCode(phone, "add_sub_account", r.p("mobileNumberVerificationCode", "verifyCode"))) {
            throw new Fail("验证码错误或已失效");
        }
        JsonObject owner = s.state.account(shop);
        JsonArray roleIds = new JsonArray();
        roleIds.add(Json.i(role, "roleId"));
        JsonObject a = Json.obj(
                "userId", s.state.nextId("accounts", "userId"),
                "userName", phone, "password", pwd, "status", 1,
                "isSubAccount", 1, "storeOwnerId", shop, "superiorPhone", Json.s(owner, "userName"),
                "franchiseType", Json.i(owner, "franchiseType"), "roleIds", roleIds,
                "shopNames", Json.s(owner, "shopNames"), "referralCode", Json.s(owner, "referralCode"),
                "idCard", idCard, "isShow", Json.i(owner, "isShow"), "nickName", "",
                "createTime", State.now());
        s.state.t("accounts").add(a);
        return null;
    }

    /** Form userName, mobileNumberVerificationCode: the logged-in account asks to be cancelled. */
    private static Object cancellation(StubServer s, Req r) {
        String phone = r.str("userName");
        if (!phone.equals(Json.s(r.user, "userName"))) throw new Fail("请输入当前登录账号的手机号码");
        if (!s.state.useSmsCode(phone, "delete", r.p("mobileNumberVerificationCode"))) throw new Fail("验证码错误或已失效");
        long userId = Json.l(r.user, "userId");
        for (JsonObject app : Json.list(s.state.t("cancellationApplications"))) {
            if (Json.l(app, "userId") == userId && "pending".equals(Json.s(app, "status"))) return null;
        }
        s.state.t("cancellationApplications").add(Json.obj(
                "id", s.state.nextId("cancellationApplications", "id"),
                "userId", userId, "userName", phone, "status", "pending", "createTime", State.now()));
        return null;
    }

    /** Province > city > district (streets are fetched by list_by_pid). */
    private static Object areaTree(StubServer s) {
        return trim(s.state.t("areaTree"), 3);
    }

    private static JsonArray trim(JsonArray nodes, int levels) {
        JsonArray out = new JsonArray();
        for (JsonObject n : Json.list(nodes)) {
            JsonObject o = Json.obj("areaId", Json.l(n, "areaId"), "areaName", Json.s(n, "areaName"));
            if (levels > 1 && n.has("areas")) o.add("areas", trim(n.getAsJsonArray("areas"), levels - 1));
            out.add(o);
        }
        return out;
    }

    private static Object areaChildren(StubServer s, Req r) {
        long pid = r.lng("pid");
        if (pid == 0) return trim(s.state.t("areaTree"), 1);
        JsonObject node = findArea(s.state.t("areaTree"), pid);
        if (node == null || !node.has("areas")) return new JsonArray();
        return trim(node.getAsJsonArray("areas"), 1);
    }

    static JsonObject findArea(JsonArray nodes, long id) {
        for (JsonObject n : Json.list(nodes)) {
            if (Json.l(n, "areaId") == id) return n;
            if (n.has("areas")) {
                JsonObject f = findArea(n.getAsJsonArray("areas"), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** {imgType, status}: the matching banners as absolute image URLs. */
    private static Object banners(StubServer s, Req r) {
        String type = r.p("imgType");
        String status = r.p("status");
        List<JsonObject> rows = Json.filter(s.state.t("banners"),
                b -> (type == null || type.equals(Json.s(b, "imgType"))) && (status == null || status.equals(Json.s(b, "status"))));
        rows.sort(Comparator.comparingInt(b -> Json.i(b, "seq")));
        JsonArray out = new JsonArray();
        for (JsonObject b : rows) {
            out.add(Json.obj("imgId", Json.l(b, "imgId"), "imgType", Json.i(b, "imgType"), "seq", Json.i(b, "seq"),
                    "imgUrl", Pages.absolute(s, Json.s(b, "imgUrl"))));
        }
        return out;
    }
}
