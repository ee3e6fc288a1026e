// In-memory replacement for the app's backend, written for this project: processes shared by
// work.ashx (approvals; forwarding), repair.ashx (complaint/repair/environment tickets) and the
// second host's api.ashx (ticket classes and new tickets).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.fail;
import static stubserver.Store.ok;

/**
 * Keeps approvals (processType 0) and tickets (types 1 to 3) as records in the Store's "processes"
 * list. Each record has a nodes array whose first entry is the submission, and each audit appends
 * one more. view flattens a record for responses: node 0 gets NodeType 1, the others NodeType 2,
 * and the current node is taken from the last one. New node and attachment IDs are one above the
 * highest found by scanning every node of every process. mayHandle gates audits: it first refuses
 * a process whose status is not 1. It then lets through a user listed in curUserId, the creator of
 * an approval, or, for tickets, a holder of the "manageOwner" plus type edit right. In work an
 * audit ends the approval only when isend is 1; otherwise it forwards the approval to the chosen
 * users and messages them. The audit in repair always closes the ticket. api adds tickets and
 * messages the company's active staff who hold that right and cover the user's community.
 */
final class Work {
    private Work() {
    }

    /** Message type that opens a process of each processType (0 approval, 1 tsjy, 2 bsbx, 3 hjws). */
    private static final int[] MSG_TYPE = {21, 8, 4, 6};

    static int type(String code) {
        int i = Store.csv("tsjy,bsbx,hjws").indexOf(code);
        if (i >= 0) return i + 1;
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static JSONObject view(Store st, JSONObject p) {
        JSONObject v = Store.copy(p);
        v.remove("nodes");
        v.remove("MemberID");
        JSONObject creator = st.user(p.get("UserID")), owner = st.find("owners", "MemberID", p.get("MemberID"));
        v.put("UserName", creator != null ? creator.getString("UserName") : owner != null ? owner.getString("UserName") : "");
        v.put("headurl", creator != null ? Store.str(creator.get("Headurl")) : "");
        JSONArray notes = new JSONArray();
        JSONArray nodes = p.getJSONArray("nodes");
        for (int i = 0; i < nodes.size(); i++) notes.add(nodeView(st, p, nodes.getJSONObject(i), i));
        JSONObject init = notes.getJSONObject(0), last = notes.getJSONObject(notes.size() - 1);
        v.put("InitNodeID", init.get("NodeID"));
        v.put("InitNode", init);
        v.put("LastNode", last);
        v.put("curNodeID", last.get("NodeID"));
        v.put("curNodeType", last.get("NodeType"));
        v.put("NoteList", notes);
        JSONArray houses = new JSONArray();
        if (owner != null) {
            JSONObject h = st.houseInfo(owner.get("HouseID"));
            JSONObject o = Store.copy(owner);
            o.put("HeadImageUrl", "");
            v.put("userOwner", o);
            if (h != null) {
                h.putAll(owner);
                h.put("buildingID", h.get("BuildingID"));
                h.put("isOwner", "1");
                houses.add(h);
            }
        }
        v.put("userHouse", houses);
        return v;
    }

    private static JSONObject nodeView(Store st, JSONObject p, JSONObject n, int index) {
        JSONObject o = Store.copy(n);
        JSONObject u = st.user(n.get("UserID")), owner = st.find("owners", "MemberID", p.get("MemberID"));
        o.put("ProcessID", p.get("ProcessID"));
        o.put("UserID", Store.str(n.get("UserID")));
        o.put("UserName", u != null ? u.getString("UserName") : owner != null ? owner.getString("UserName") : "");
        o.put("UserHeadImg", u != null ? Store.str(u.get("Headurl")) : "");
        if (!n.containsKey("DepName")) o.put("DepName", u != null ? st.depName(u.get("DepartmentID")) : "");
        o.put("opinion", Store.str(n.get("content")));
        o.put("NodeType", index == 0 ? 1 : 2);
        o.put("CommunityID", p.get("CommunityID"));
        if (o.getJSONArray("attachment") == null) o.put("attachment", new JSONArray());
        return o;
    }

    private static int maxId(Store st, String key) {
        int max = 0;
        for (JSONObject p : st.all("processes"))
            for (Object n : p.getJSONArray("nodes")) {
                JSONObject no = (JSONObject) n;
                if (key.equals("NodeID")) max = Math.max(max, no.getIntValue("NodeID"));
                else for (Object a : no.getJSONArray("attachment")) max = Math.max(max, ((JSONObject) a).getIntValue(key));
            }
        return max;
    }

    private static JSONObject node(Store st, StubServer.Req r, String content, int status, String depName, int depId) {
        JSONObject n = new JSONObject(true);
        n.put("NodeID", maxId(st, "NodeID") + 1);
        n.put("UserID", String.valueOf(r.uid()));
        n.put("content", content);
        n.put("status", status);
        n.put("creatTime", Store.now());
        if (depName != null) n.put("DepName", depName);
        n.put("depID", depId);
        JSONArray att = new JSONArray();
        int aid = maxId(st, "AttachmentID");
        for (String url : r.saveFiles()) {
            JSONObject a = new JSONObject(true);
            a.put("AttachmentID", ++aid);
            a.put("NodeID", n.get("NodeID"));
            a.put("UrlPath", url);
            a.put("FilePath", url);
            a.put("AttName", url.substring(url.lastIndexOf('/') + 1));
            a.put("filetype", url.endsWith(".mp3") ? 2 : 1);
            a.put("creatTime", n.get("creatTime"));
            a.put("UserID", r.uid());
            att.add(a);
        }
        n.put("attachment", att);
        return n;
    }

    private static JSONObject newProcess(Store st, StubServer.Req r, int type, JSONObject cls, String title, JSONObject init) {
        JSONObject p = new JSONObject(true);
        p.put("ProcessID", st.nextId("processes", "ProcessID"));
        p.put("processType", type);
        p.put("processClass", cls.get("RepairClassID"));
        p.put("ProcessName", cls.getString("RepairClassName"));
        p.put("Title", title);
        p.put("UserID", r.uid());
        p.put("CommunityID", st.community(r.user));
        p.put("CompanyID", r.user.get("CompanyID"));
        p.put("CreatTime", init.get("creatTime"));
        p.put("lastTime", init.get("creatTime"));
        p.put("status", 1);
        p.put("curUserId", "");
        p.put("curDepId", 0);
        p.put("endtime", "");
        JSONArray nodes = new JSONArray();
        nodes.add(init);
        p.put("nodes", nodes);
        return st.add("processes", p);
    }

    private static String mayHandle(Store st, JSONObject u, JSONObject p) {
        if (p.getIntValue("status") != 1) return "该流程已结束";
        boolean current = Store.csv(p.getString("curUserId")).contains(u.getString("PropertyID"));
        int t = p.getIntValue("processType");
        if (t == 0) return current || Store.eq(p.get("UserID"), u.get("PropertyID")) ? null : "您不是当前审批人";
        return current || st.can(u, "manageOwner" + t, "edit") ? null : "您没有操作权限";
    }

    private static void notify(Store st, JSONObject p, Object userId, String title, String from) {
        st.message(userId, MSG_TYPE[p.getIntValue("processType")], p.get("ProcessID"), title, p.getString("Title"), from);
    }

    private static List<JSONObject> views(Store st, List<JSONObject> l) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : l) out.add(view(st, p));
        return out;
    }

    static JSONObject work(StubServer.Req r, Store st, String act) {
        JSONObject u = r.user;
        switch (act) {
            case "list":
            case "mylist": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject p : st.where("processes", "processType", 0)) {
                    boolean mine = act.equals("mylist") ? Store.eq(p.get("UserID"), r.uid())
                            : p.getIntValue("status") == 1 && Store.csv(p.getString("curUserId")).contains(String.valueOf(r.uid()));
                    if (mine) l.add(p);
                }
                return ok(Store.arr(views(st, Store.page(l, "ProcessID", 1, 0))));
            }
            case "info": {
                JSONObject p = st.find("processes", "ProcessID", r.s("dataid", ""));
                return p == null ? fail("数据不存在") : ok(view(st, p));
            }
            case "getclass": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject c : st.where("classes", "CommunityID", st.community(u))) if (c.getIntValue("Typeid") == 0) l.add(c);
                return ok(Store.arr(l));
            }
            case "add": {
                JSONObject cls = st.find("classes", "RepairClassID", r.s("classid", ""));
                if (cls == null || cls.getIntValue("Typeid") != 0) return fail("请输入审批分类");
                String title = r.s("title", ""), text = r.s("Editor1", "");
                if (title.isEmpty()) return fail("请输入审批内容");
                if (text.isEmpty()) return fail("请输入审批详情");
                List<String> to = new ArrayList<>();
                for (String id : Store.csv(r.s("useridlist"))) if (st.user(id) != null) to.add(id);
                if (to.isEmpty()) return fail("请选择审批人");
                JSONObject p = newProcess(st, r, 0, cls, title, node(st, r, text, 1, st.depName(u.get("DepartmentID")), u.getIntValue("DepartmentID")));
                p.put("curUserId", String.join(",", to));
                p.put("curDepId", r.i("depid", st.user(to.get(0)).getIntValue("DepartmentID")));
                p.put("audittype", r.i("audittype", to.size() + 1));
                for (String id : to) notify(st, p, id, u.getString("UserName") + "提交了" + cls.getString("RepairClassName") + "审批", u.getString("UserName"));
                return ok(view(st, p));
            }
            case "audit": {
                JSONObject p = st.find("processes", "ProcessID", r.s("dataid", ""));
                if (p == null) return fail("数据不存在");
                String err = mayHandle(st, u, p);
                if (err != null) return fail(err);
                String content = r.s("content", "");
                if (content.isEmpty()) return fail("请输入审批意见");
                boolean end = r.i("isend", 0) == 1;
                List<String> to = new ArrayList<>();
                if (r.i("toType", 0) == 1) to.add(p.getString("UserID"));
                else for (String id : Store.csv(r.s("userlist"))) if (st.user(id) != null) to.add(id);
                if (!end && to.isEmpty()) return fail("请选择转交处理相关人员");
                int dep = r.i("depid", to.isEmpty() || st.user(to.get(0)) == null ? 0 : st.user(to.get(0)).getIntValue("DepartmentID"));
                int type = p.getIntValue("processType");
                String depName = type == 0 ? st.depName(u.get("DepartmentID")) : st.depName(dep);
                p.getJSONArray("nodes").add(node(st, r, content, r.i("status", 1) == 2 ? 4 : 3, depName, dep));
                p.put("lastTime", Store.now());
                String who = u.getString("UserName");
                if (end) {
                    p.put("status", 2);
                    p.put("endtime", p.get("lastTime"));
                    p.put("curUserId", "");
                    if (type == 0 && !Store.eq(p.get("UserID"), r.uid())) notify(st, p, p.get("UserID"), who + "结束了审批", who);
                } else {
                    p.put("curUserId", String.join(",", to));
                    p.put("curDepId", dep);
                    for (String id : to) notify(st, p, id, who + "转交了" + p.getString("ProcessName"), who);
                }
                return ok(null);
            }
            default:
                return fail("未知操作:" + act);
        }
    }

    static JSONObject repair(StubServer.Req r, Store st, String act) {
        switch (act) {
            case "info": {
                JSONObject p = ticket(st, r.s("dataid", ""));
                return p == null ? fail("数据不存在") : ok(view(st, p));
            }
            case "audit": {
                JSONObject p = ticket(st, r.s("dataid", ""));
                if (p == null) return fail("数据不存在");
                String err = mayHandle(st, r.user, p);
                if (err != null) return fail(err);
                String content = r.s("content", "");
                if (content.isEmpty()) return fail("请输入审批意见");
                p.getJSONArray("nodes").add(node(st, r, content, r.i("status", 1) == 2 ? 4 : 3, "", 0));
                p.put("lastTime", Store.now());
                p.put("status", 2);
                p.put("endtime", p.get("lastTime"));
                p.put("curUserId", "");
                return ok(null);
            }
            case "alllist": {
                int t = type(r.s("typeid", ""));
                if (t < 1 || t > 3) return fail("类型错误");
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject p : st.where("processes", "CommunityID", st.community(r.user))) if (p.getIntValue("processType") == t) l.add(p);
                return ok(Store.arr(views(st, Store.page(l, "ProcessID", r.i("pageindex", 1), r.i("pagesize", 20)))));
            }
            default:
                return fail("未知操作:" + act);
        }
    }

    private static JSONObject ticket(Store st, String id) {
        JSONObject p = st.find("processes", "ProcessID", id);
        return p != null && p.getIntValue("processType") > 0 ? p : null;
    }

    static JSONObject api(StubServer.Req r, Store st, String act) {
        String cmd = r.s("cmd", "").toLowerCase();
        int t = r.i("typeid", -1);
        if (!act.equals("work")) return fail("未知操作:" + act);
        if (t < 1 || t > 3) return fail("类型错误");
        switch (cmd) {
            case "getclass": {
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject c : st.where("classes", "CommunityID", st.community(r.user)))
                    if (c.getIntValue("Typeid") == t) l.add(Store.strings(c));
                return Store.counted(l);
            }
            case "add": {
                JSONObject cls = st.find("classes", "RepairClassID", r.s("classid", ""));
                if (cls == null || cls.getIntValue("Typeid") != t) return fail("请选择维修内容");
                String content = r.s("content", "");
                if (content.isEmpty() && r.files.isEmpty()) return fail("请输入补充说明或语音留言");
                JSONObject p = newProcess(st, r, t, cls, content.isEmpty() ? cls.getString("RepairClassName") : content, node(st, r, content, 1, "", 0));
                String who = r.user.getString("UserName");
                for (JSONObject x : st.where("users", "CompanyID", r.user.get("CompanyID")))
                    if (x.getBooleanValue("State") && !Store.eq(x.get("PropertyID"), r.uid()) && st.can(x, "manageOwner" + t, "edit")
                            && Store.csv(x.getString("CommunityIDs")).contains(String.valueOf(st.community(r.user))))
                        notify(st, p, x.get("PropertyID"), "新的" + Store.csv("投诉建议,报事报修,环境卫生").get(t - 1), who);
                return ok(view(st, p));
            }
            default:
                return fail("未知操作:" + cmd);
        }
    }
}
