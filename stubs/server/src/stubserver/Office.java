// In-memory replacement for the app's backend, written for this project: myoffice.ashx (contact book,
// reminders, votes, duty positions) and message.ashx (the user's messages).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubserver.Store.fail;
import static stubserver.Store.ok;

final class Office {
    private Office() {
    }

    static JSONObject office(StubServer.Req r, Store st, String act) {
        String act1 = r.s("act1", "").toLowerCase();
        switch (act + "/" + act1) {
            case "book/getclass": return ok(Store.arr(st.where("contactClasses", "CommunityID", st.community(r.user))));
            case "book/getlist": {
                String cls = r.s("classid", ""), k = r.s("k", "");
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject c : st.all("contacts")) {
                    if (!cls.isEmpty() && !Store.eq(c.get("classid"), cls)) continue;
                    if (!k.isEmpty() && !(Store.str(c.get("CommunicationName")) + Store.str(c.get("ContactPhone"))).contains(k)) continue;
                    JSONObject o = Store.copy(c);
                    for (String f : Store.csv("CommunicationName,ContactPhone,Place,Remark")) o.put(f, Store.str(c.get(f)));
                    l.add(o);
                }
                l.sort((a, b) -> Integer.compare(a.getIntValue("CommunicationID"), b.getIntValue("CommunicationID")));
                int p = r.i("p", 0);
                if (p > 0) l = l.subList(Math.min(l.size(), (p - 1) * 20), Math.min(l.size(), p * 20));
                return ok(Store.arr(l));
            }
            case "book/savebook": {
                String name = r.s("name", ""), phone = r.s("phone", "");
                if (name.isEmpty() || phone.isEmpty()) return fail("请输入联系人姓名和电话");
                JSONObject cls = st.find("contactClasses", "ID", r.s("classid", ""));
                if (cls == null) return fail("请选择分类");
                // dataid names a book contact only for typeid 1; staff (2), recent (3) and phone (0) entries are copied in.
                String id = "1".equals(r.s("typeid", "0")) ? r.s("dataid", "0") : "0";
                JSONObject c = id.equals("0") ? null : st.find("contacts", "CommunicationID", id);
                if (!id.equals("0") && c == null) return fail("联系人不存在");
                if (c == null) {
                    c = st.add("contacts", new JSONObject(true));
                    c.put("CommunicationID", st.nextId("contacts", "CommunicationID"));
                }
                c.put("classid", cls.get("ID"));
                c.put("typeid", r.s("typeid", "0"));
                c.put("CommunicationName", name);
                c.put("ContactPhone", phone);
                c.put("Place", r.s("place", ""));
                c.put("Remark", r.s("remark", ""));
                return ok(c);
            }
            case "alarm/save": {
                String text = r.s("alarmText", "");
                if (text.isEmpty()) return fail("请输入待提醒事宜");
                String id = r.s("AlarmID", "");
                JSONObject a = null;
                if (!id.isEmpty()) {
                    a = alarm(st, r, id);
                    if (a == null) return fail("提醒不存在");
                } else {
                    a = st.add("alarms", new JSONObject(true));
                    a.put("AlarmID", st.nextId("alarms", "AlarmID"));
                    a.put("userid", r.uid());
                    a.put("CreatDate", Store.now());
                    a.put("ATime", "");
                }
                a.put("AlarmName", text.length() > 10 ? text.substring(0, 10) : text);
                a.put("AlarmText", text);
                a.put("AlarmType", r.i("alarmType", 1));
                if (r.s("atime", "").length() > 0) a.put("ATime", r.s("atime"));
                return ok(alarmView(a));
            }
            case "alarm/getinfo": {
                JSONObject a = alarm(st, r, r.s("dataid", ""));
                return a == null ? fail("提醒不存在") : ok(alarmView(a));
            }
            case "alarm/getlist": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject a : Store.page(st.where("alarms", "userid", r.uid()), "AlarmID", 1, 0)) l.add(alarmView(a));
                return ok(Store.arr(l));
            }
            case "alarm/delete": {
                JSONObject a = alarm(st, r, r.s("dataid", ""));
                if (a == null) return fail("提醒不存在");
                st.t("alarms").remove(a);
                return ok(null);
            }
            case "vote/info": {
                JSONObject v = st.find("votes", "VoteID", r.s("dataid", ""));
                return v == null ? fail("投票不存在") : ok(voteView(v));
            }
            case "vote/list": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject v : Store.page(st.where("votes", "CommunityID", st.community(r.user)), "VoteID", r.i("pageIndex", 1), r.i("pagesize", 20)))
                    l.add(voteView(v));
                return ok(Store.arr(l));
            }
            case "position/userlist": {
                List<JSONObject> l = st.where("positions", "userid", r.s("userid", String.valueOf(r.uid())));
                if (l.isEmpty()) return fail("无数据");
                boolean paged = r.s("pageindex") != null || r.s("pagesize") != null;
                return ok(Store.arr(Store.page(l, "id", r.i("pageindex", 1), paged ? r.i("pagesize", 20) : 0)));
            }
            case "position/up": {
                Double lat = r.d("latitude"), lng = r.d("longitude");
                if (lat == null || lng == null) return fail("位置信息错误");
                JSONObject p = new JSONObject(true);
                p.put("id", st.nextId("positions", "id"));
                p.put("userid", r.uid());
                p.put("typeid", r.i("typeid", 1));
                p.put("latitude", lat);
                p.put("longitude", lng);
                p.put("time", Store.now());
                return ok(st.add("positions", p));
            }
            case "position/getlist": {
                JSONArray a = new JSONArray();
                for (JSONObject x : st.where("users", "CompanyID", r.user.get("CompanyID"))) {
                    if (!x.getBooleanValue("State")) continue;
                    if (r.user.getIntValue("isAdmin") != 1 && !Store.eq(x.get("DepartmentID"), r.user.get("DepartmentID"))) continue;
                    JSONObject o = Accounts.staffRow(st, x);
                    List<JSONObject> pos = Store.page(st.where("positions", "userid", x.get("PropertyID")), "id", 1, 1);
                    o.put("typeid", pos.isEmpty() ? 2 : pos.get(0).getIntValue("typeid"));
                    o.put("lastTime", pos.isEmpty() ? "" : pos.get(0).getString("time"));
                    a.add(o);
                }
                return ok(a);
            }
            default:
                return fail("未知操作:" + act + "/" + act1);
        }
    }

    private static JSONObject alarm(Store st, StubServer.Req r, String id) {
        JSONObject a = st.find("alarms", "AlarmID", id);
        return a != null && Store.eq(a.get("userid"), r.uid()) ? a : null;
    }

    /** States: 1 waiting, 3 past; a repeating reminder (type 2-4) that has fired once counts as 2 reminded. */
    private static JSONObject alarmView(JSONObject a) {
        JSONObject o = Store.copy(a);
        o.put("AlarmID", a.getString("AlarmID"));
        o.put("AlertDate", Store.str(a.get("ATime")));
        Date t = Store.parse(a.getString("ATime"));
        o.put("States", t == null || t.after(new Date()) ? 1 : a.getIntValue("AlarmType") > 1 ? 2 : 3);
        return o;
    }

    private static JSONObject voteView(JSONObject v) {
        JSONObject o = Store.copy(v);
        Date s = Store.parse(v.getString("StartTime")), e = Store.parse(v.getString("EndTime")), now = new Date();
        o.put("State", s != null && now.before(s) ? 0 : e != null && now.after(e) ? 2 : 1);
        int total = 0;
        for (Object x : v.getJSONArray("List")) total += ((JSONObject) x).getIntValue("Count");
        o.put("Total", total);
        return o;
    }

    static JSONObject message(StubServer.Req r, Store st, String act) {
        int uid = r.uid();
        switch (act) {
            case "list": {
                int type = r.i("msgtype", 0), read = r.i("isread", -1);
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject m : st.where("messages", "userid", uid))
                    if ((type == 0 || m.getIntValue("msgType") == type) && (read < 0 || m.getIntValue("isread") == read)) l.add(m);
                return ok(Store.arr(Store.page(l, "id", r.i("pageindex", 1), r.i("pagesize", 10))));
            }
            case "del": {
                String id = r.s("dataid", "");
                if (id.equals("0")) {
                    st.t("messages").removeAll(st.where("messages", "userid", uid));
                    return ok(null);
                }
                JSONObject m = mine(st, id, uid);
                if (m == null) return fail("消息不存在");
                st.t("messages").remove(m);
                return ok(null);
            }
            case "read":
            case "info": {
                JSONObject m = mine(st, r.s("dataid", ""), uid);
                if (m == null) return fail("消息不存在");
                if (m.getIntValue("isread") == 0) {
                    m.put("isread", 1);
                    m.put("readtime", Store.now());
                }
                return ok(act.equals("info") ? m : null);
            }
            default:
                return fail("未知操作:" + act);
        }
    }

    private static JSONObject mine(Store st, String id, int uid) {
        JSONObject m = st.find("messages", "id", id);
        return m != null && Store.eq(m.get("userid"), uid) ? m : null;
    }
}
