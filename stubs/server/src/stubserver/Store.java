// In-memory replacement for the app's backend, written for this project: the state (tables of JSON
// objects loaded from seed.json), tokens, lookups and reply helpers shared by the handlers.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

final class Store {
    final JSONObject db;

    Store(JSONObject db) {
        this.db = db;
    }

    JSONArray t(String name) {
        JSONArray a = db.getJSONArray(name);
        if (a == null) db.put(name, a = new JSONArray());
        return a;
    }

    List<JSONObject> all(String table) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : t(table)) out.add((JSONObject) o);
        return out;
    }

    List<JSONObject> where(String table, String key, Object val) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : all(table)) if (eq(o.get(key), val)) out.add(o);
        return out;
    }

    JSONObject find(String table, String key, Object val) {
        List<JSONObject> l = where(table, key, val);
        return l.isEmpty() ? null : l.get(0);
    }

    int nextId(String table, String key) {
        int max = 0;
        for (JSONObject o : all(table)) max = Math.max(max, o.getIntValue(key));
        return max + 1;
    }

    JSONObject add(String table, JSONObject o) {
        t(table).add(o);
        return o;
    }

    static boolean eq(Object a, Object b) {
        if (a == null || b == null) return false;
        String x = a.toString().trim(), y = b.toString().trim();
        if (x.equals(y)) return true;
        try {
            return Double.parseDouble(x) == Double.parseDouble(y);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Date parse(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    static JSONObject copy(JSONObject o) {
        JSONObject c = new JSONObject(true);
        c.putAll(o);
        return c;
    }

    static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    /** A copy with every value as text, as the app reads the rows of some lists. */
    static JSONObject strings(JSONObject o) {
        JSONObject c = new JSONObject(true);
        for (String k : o.keySet()) c.put(k, str(o.get(k)));
        return c;
    }

    static List<String> csv(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) for (String x : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    /** Newest first by the given id, then page (1-based). size <= 0 means everything. */
    static <T extends JSONObject> List<T> page(List<T> l, String idKey, int index, int size) {
        l.sort((a, b) -> Integer.compare(b.getIntValue(idKey), a.getIntValue(idKey)));
        if (size <= 0) return l;
        int from = Math.max(index - 1, 0) * size;
        return from >= l.size() ? Collections.<T>emptyList() : l.subList(from, Math.min(l.size(), from + size));
    }

    // ---- replies

    static JSONObject reply(int status, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("status", status);
        o.put("msg", msg);
        return o;
    }

    static JSONObject ok(Object data) {
        JSONObject o = reply(1, "");
        o.put("data", data);
        return o;
    }

    /** A list reply that also carries its RecordCount. */
    static JSONObject counted(List<?> rows) {
        JSONObject o = ok(arr(rows));
        o.put("RecordCount", rows.size());
        return o;
    }

    static JSONObject fail(String msg) {
        return reply(0, msg);
    }

    static JSONArray arr(List<?> l) {
        JSONArray a = new JSONArray();
        a.addAll(l);
        return a;
    }

    // ---- accounts

    JSONObject userByToken(String token) {
        JSONObject t = token == null ? null : find("tokens", "Token", token);
        if (t == null) return null;
        Date exp = parse(t.getString("expires"));
        if (exp == null || exp.before(new Date())) return null;
        return find("users", "PropertyID", t.get("PropertyID"));
    }

    String issueToken(JSONObject user) {
        String tok = UUID.randomUUID().toString().replace("-", "");
        long ttl = db.getJSONObject("config").getLongValue("tokenTtlMinutes") * 60000L;
        JSONObject t = new JSONObject(true);
        t.put("Token", tok);
        t.put("PropertyID", user.get("PropertyID"));
        t.put("expires", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + ttl)));
        add("tokens", t);
        return tok;
    }

    JSONObject user(Object id) {
        return find("users", "PropertyID", id);
    }

    String depName(Object depId) {
        JSONObject d = find("departments", "DepartmentID", depId);
        return d == null ? "" : d.getString("DepartmentName");
    }

    int community(JSONObject user) {
        return user.getIntValue("CommunityID");
    }

    boolean can(JSONObject user, String menu, String key) {
        JSONObject role = find("roles", "RoleId", user.get("RoleId"));
        if (role == null) return false;
        for (Object m : role.getJSONArray("RolePerList")) {
            JSONObject mo = (JSONObject) m;
            if (menu.equals(mo.getString("MenuFile")))
                for (Object k : mo.getJSONArray("MenuPerList")) if (key.equals(((JSONObject) k).getString("Keys"))) return true;
        }
        return false;
    }

    /** Building/floor/house/community names of a house. */
    JSONObject houseInfo(Object houseId) {
        JSONObject h = find("houses", "HouseID", houseId);
        if (h == null) return null;
        JSONObject f = find("floors", "FloorID", h.get("FloorID"));
        JSONObject b = f == null ? null : find("buildings", "BuildingID", f.get("BuildingID"));
        JSONObject c = b == null ? null : find("communities", "CommunityID", b.get("CommunityID"));
        JSONObject o = new JSONObject(true);
        o.put("HouseID", h.get("HouseID"));
        o.put("HouseNo", h.getString("HouseNo"));
        o.put("FloorID", h.get("FloorID"));
        o.put("FloorNo", f == null ? "" : f.getString("FloorNo"));
        o.put("BuildingID", f == null ? 0 : f.get("BuildingID"));
        o.put("BuildingNo", b == null ? "" : b.getString("BuildingNo"));
        o.put("CommunityID", b == null ? 0 : b.get("CommunityID"));
        o.put("CommunityName", c == null ? "" : c.getString("CommunityName"));
        o.put("Address", c == null ? "" : c.getString("Address"));
        o.put("CompanyID", c == null ? 0 : c.get("CompanyID"));
        return o;
    }

    void message(Object userId, int msgType, Object dataid, String title, String content, String from) {
        JSONObject m = new JSONObject(true);
        m.put("id", nextId("messages", "id"));
        m.put("userid", Integer.valueOf(userId.toString()));
        m.put("msgType", msgType);
        m.put("dataid", dataid == null ? null : dataid.toString());
        m.put("isread", 0);
        m.put("title", title);
        m.put("titleurl", "");
        m.put("msgcontent", content);
        m.put("creatuser", from);
        m.put("creattime", now());
        m.put("readtime", "");
        add("messages", m);
    }
}
