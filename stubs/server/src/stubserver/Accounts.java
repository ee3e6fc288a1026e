// In-memory replacement for the app's backend, written for this project: account.ashx (login, auth,
// user info, communities, password, staff, departments, token refresh) and baseService.ashx
// (version, house tree, locks).
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.fail;
import static stubserver.Store.ok;

final class Accounts {
    private Accounts() {
    }

    /** The UserAction the app stores: the user record without its password, plus names and token. */
    static JSONObject userView(Store st, JSONObject u, String token) {
        JSONObject v = Store.copy(u);
        v.put("Password", "");
        JSONObject role = st.find("roles", "RoleId", u.get("RoleId"));
        v.put("RoleName", role == null ? "" : role.getString("RoleName"));
        v.put("DepartmentName", st.depName(u.get("DepartmentID")));
        JSONObject c = st.find("communities", "CommunityID", u.get("CommunityID"));
        v.put("CommunityName", c == null ? "" : c.getString("CommunityName"));
        v.put("Token", token);
        return v;
    }

    /** Staff row of the pickers; the app shows RoleName as the person's name, so it carries the name. */
    static JSONObject staffRow(Store st, JSONObject u) {
        JSONObject o = new JSONObject(true);
        o.put("PropertyID", u.get("PropertyID"));
        o.put("UserName", u.getString("UserName"));
        o.put("RoleName", u.getString("UserName"));
        o.put("headurl", Store.str(u.get("Headurl")));
        o.put("Tel", Store.str(u.get("Tel")));
        o.put("Mobile", Store.str(u.get("Mobile")));
        o.put("Email", Store.str(u.get("Email")));
        o.put("DepartmentID", u.get("DepartmentID"));
        o.put("DepartmentName", st.depName(u.get("DepartmentID")));
        return o;
    }

    static JSONObject account(StubServer.Req r, Store st, String act) {
        JSONObject u = r.user;
        switch (act) {
            case "login": {
                JSONObject x = st.find("users", "Mobile", r.s("username", ""));
                if (x == null || !x.getString("Password").equals(r.s("password"))) return fail("用户名或密码错误");
                if (!x.getBooleanValue("State")) return fail("账号已被停用");
                return ok(userView(st, x, st.issueToken(x)));
            }
            case "auth": {
                JSONObject role = st.find("roles", "RoleId", u.get("RoleId"));
                JSONObject d = new JSONObject(true);
                d.put("RoleId", u.get("RoleId"));
                d.put("RolePerList", role == null ? new JSONArray() : role.getJSONArray("RolePerList"));
                return ok(d);
            }
            case "getinfo":
                return ok(userView(st, u, r.token));
            case "getcommunity": {
                JSONArray a = new JSONArray();
                for (String id : Store.csv(u.getString("CommunityIDs"))) {
                    JSONObject c = st.find("communities", "CommunityID", id);
                    if (c == null) continue;
                    JSONObject o = Store.copy(c);
                    o.put("CommunityID", c.getString("CommunityID"));
                    a.add(o);
                }
                return ok(a);
            }
            case "setcommunity": {
                String cid = r.s("CommunityID", "");
                if (cid.isEmpty()) return fail("请选择社区");
                if (!Store.csv(u.getString("CommunityIDs")).contains(cid) || st.find("communities", "CommunityID", cid) == null)
                    return fail("无权切换到该社区");
                u.put("CommunityID", Integer.valueOf(cid));
                return ok(userView(st, u, r.token));
            }
            case "setpassword": {
                if (!u.getString("Password").equals(r.s("oldpass"))) return fail("原密码错误");
                String np = r.s("newpass", "");
                if (np.length() < 6) return fail("密码长度不能少于6位");
                u.put("Password", np);
                return ok(null);
            }
            case "accountlist": {
                String dep = r.s("depid", "");
                JSONArray a = new JSONArray();
                for (JSONObject x : st.where("users", "CompanyID", u.get("CompanyID")))
                    if (x.getBooleanValue("State") && (dep.isEmpty() || Store.eq(x.get("DepartmentID"), dep))) a.add(staffRow(st, x));
                return ok(a);
            }
            case "deplist": {
                JSONArray a = new JSONArray();
                for (JSONObject d : st.where("departments", "CompanyID", u.get("CompanyID"))) {
                    JSONObject o = Store.copy(d);
                    int n = 0;
                    for (JSONObject x : st.where("users", "DepartmentID", d.get("DepartmentID"))) if (x.getBooleanValue("State")) n++;
                    o.put("UserCount", n);
                    a.add(o);
                }
                return ok(a);
            }
            default:
                return fail("未知操作:" + act);
        }
    }

    static JSONObject base(StubServer.Req r, Store st, String act) {
        switch (act) {
            case "version": {
                JSONObject cfg = st.db.getJSONObject("config");
                JSONObject d = new JSONObject(true);
                d.put("version", cfg.getIntValue("version"));
                d.put("url", r.base + "/download/" + cfg.getString("apkName"));
                d.put("content", cfg.getJSONArray("versionContent"));
                return ok(JSON.toJSONString(d));
            }
            case "housetree": {
                JSONArray a = new JSONArray();
                for (JSONObject b : st.where("buildings", "CommunityID", st.community(r.user))) {
                    JSONObject bo = Store.copy(b);
                    JSONArray fl = new JSONArray();
                    for (JSONObject f : st.where("floors", "BuildingID", b.get("BuildingID"))) {
                        JSONObject fo = Store.copy(f);
                        fo.put("HouseList", Store.arr(st.where("houses", "FloorID", f.get("FloorID"))));
                        fl.add(fo);
                    }
                    bo.put("FloorList", fl);
                    a.add(bo);
                }
                return ok(a);
            }
            case "alllock": {
                String kind = r.s("act1", "");
                if (!Store.csv("bui,channel,space,parking").contains(kind)) return fail("门禁类型错误");
                Map<Object, JSONObject> groups = new LinkedHashMap<>();
                for (JSONObject l : st.where("locks", "CommunityID", st.community(r.user))) {
                    if (!kind.equals(l.getString("kind"))) continue;
                    Integer bid = l.getIntValue("BuildingID");
                    JSONObject g = groups.get(bid);
                    if (g == null) {
                        JSONObject b = st.find("buildings", "BuildingID", bid);
                        g = new JSONObject(true);
                        g.put("BuildingID", bid);
                        g.put("BuildingNo", b == null ? "公共区域" : b.getString("BuildingNo"));
                        g.put("CommunityID", l.get("CommunityID"));
                        g.put("Remark", "");
                        g.put("Creator", "");
                        g.put("CreateDate", "");
                        g.put("FloorList", new JSONArray());
                        g.put("DoorLock", new JSONArray());
                        groups.put(bid, g);
                    }
                    JSONObject lo = Store.copy(l);
                    lo.remove("kind");
                    lo.put("IsDelete", 0);
                    g.getJSONArray("DoorLock").add(lo);
                }
                return Store.counted(new ArrayList<>(groups.values()));
            }
            default:
                return fail("未知操作:" + act);
        }
    }
}
