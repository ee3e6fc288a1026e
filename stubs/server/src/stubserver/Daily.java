// In-memory replacement for the app's backend, written for this project: equipment.ashx (task
// lists, devices, work records), patrol.ashx (routes, check-ins), owner.ashx (meters, readings),
// and the meter QR lookup.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.fail;
import static stubserver.Store.ok;

final class Daily {
    private Daily() {
    }

    private static JSONObject devinfo(Store st, JSONObject d) {
        JSONObject o = Store.copy(d);
        o.put("IsDelete", 0);
        o.put("RecordCount", st.where("workRecords", "ProjectID", d.get("FacilityID")).size());
        return o;
    }

    private static JSONObject record(JSONObject w) {
        JSONObject o = Store.copy(w);
        JSONArray att = new JSONArray();
        for (Object a : w.getJSONArray("attr")) {
            JSONObject ao = Store.copy((JSONObject) a);
            ao.put("Filepath", ao.get("fileUrl"));
            ao.put("CleaningRecordID", w.get("RecordID"));
            ao.put("creatDate", w.get("CreateDate"));
            ao.put("userid", w.get("Userid"));
            att.add(ao);
        }
        o.put("attr", att);
        o.put("filelist", att);
        return o;
    }

    private static JSONObject routeView(Store st, JSONObject route) {
        JSONObject o = Store.copy(route);
        JSONArray pts = new JSONArray();
        for (JSONObject p : st.where("points", "PatrolRouteID", route.get("PatrolRouteID"))) {
            JSONObject po = Store.copy(p);
            po.remove("PatrolRouteID");
            List<JSONObject> checks = Store.page(st.where("patrolChecks", "PatorlPointID", p.get("PatorlPointID")), "id", 1, 0);
            JSONObject last = checks.isEmpty() ? null : checks.get(0);
            po.put("signature", last == null ? Store.str(p.get("signature")) : last.getString("time"));
            po.put("checkCount", checks.size());
            po.put("lastCheckUser", last == null ? "" : last.getString("UserName"));
            po.put("lastCheckNote", last == null ? "" : last.getString("note"));
            po.put("lastCheckFiles", last == null ? new JSONArray() : last.getJSONArray("files"));
            pts.add(po);
        }
        o.put("List", pts);
        o.put("PointCount", pts.size());
        return o;
    }

    /** A devlist row as the app's DeviceListActivity bean reads it: the task's id, name, latest note and date; its typeid (status) is the record's own. */
    private static JSONObject row(JSONObject o, Object id, String name, String content, String date) {
        o.put("ProjectID", id);
        o.put("WorkingName", name);
        o.put("WorkingCotent", content);
        o.put("WorkingDate", date);
        return o;
    }

    static JSONObject equipment(StubServer.Req r, Store st, String act) {
        switch (act) {
            case "devlist": {
                String code = r.s("act1", "");
                List<JSONObject> l = new ArrayList<>();
                if (code.equals("abxj")) {
                    for (JSONObject x : st.where("routes", "CommunityID", st.community(r.user))) l.add(x);
                    l = Store.page(l, "PatrolRouteID", r.i("pageIndex", 1), r.i("pagesize", 20));
                    List<JSONObject> out = new ArrayList<>();
                    for (JSONObject x : l) out.add(row(routeView(st, x), x.get("PatrolRouteID"), x.getString("PatrolName"), x.getString("Note"), x.getString("creatTime")));
                    return ok(Store.arr(out));
                }
                if (!Store.csv("ordinary,environment,special").contains(code)) return fail("类型错误");
                for (JSONObject x : st.where("projects", "CommunityID", st.community(r.user))) if (code.equals(x.getString("code"))) l.add(x);
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject x : Store.page(l, "FacilityID", r.i("pageIndex", 1), r.i("pagesize", 20))) {
                    List<JSONObject> w = Store.page(st.where("workRecords", "ProjectID", x.get("FacilityID")), "RecordID", 1, 1);
                    out.add(row(devinfo(st, x), x.get("FacilityID"), x.getString("FacilityName"),
                            w.isEmpty() ? x.getString("Remark") : w.get(0).getString("WorkingCotent"),
                            w.isEmpty() ? x.getString("CreateDate") : w.get(0).getString("WorkingDate")));
                }
                return ok(Store.arr(out));
            }
            case "history": {
                JSONObject d = st.find("projects", "FacilityID", r.s("dataid", ""));
                if (d == null) return fail("设备不存在");
                List<JSONObject> all = st.where("workRecords", "ProjectID", d.get("FacilityID"));
                int index = r.i("pageindex", 1), size = r.i("pagesize", 10);
                List<JSONObject> out = new ArrayList<>();
                for (JSONObject w : Store.page(all, "RecordID", index, size)) out.add(record(w));
                JSONObject o = ok(Store.arr(out));
                o.put("err", "");
                o.put("devinfo", devinfo(st, d));
                o.put("pageindex", index);
                o.put("pagesize", size);
                o.put("recordcount", all.size());
                return o;
            }
            case "savelog": {
                JSONObject d = st.find("projects", "FacilityID", r.s("id", ""));
                if (d == null) return fail("设备不存在");
                String content = r.s("content", r.s("remark", ""));
                if (content.isEmpty()) return fail("请输入记录数据");
                JSONObject w = new JSONObject(true);
                String now = Store.now();
                w.put("RecordID", st.nextId("workRecords", "RecordID"));
                w.put("ProjectID", d.get("FacilityID"));
                w.put("typeid", r.i("worktype", 1));
                w.put("WorkingName", r.user.getString("UserName"));
                w.put("WorkingCotent", content);
                w.put("Remark", r.s("remark", content));
                w.put("WorkingDate", now);
                w.put("WorkingType", r.i("worktype", 1));
                w.put("CommunityID", d.get("CommunityID"));
                w.put("Creator", r.user.getString("UserName"));
                w.put("CreateDate", now);
                w.put("StartTime", now);
                w.put("IsEnd", 1);
                w.put("IsDelete", 0);
                w.put("Userid", r.uid());
                JSONArray att = new JSONArray();
                for (String url : r.saveFiles()) {
                    JSONObject a = new JSONObject(true);
                    a.put("rFileID", att.size() + 1);
                    a.put("FileExt", url.contains(".") ? url.substring(url.lastIndexOf('.')) : "");
                    a.put("fileUrl", url);
                    a.put("communityID", d.get("CommunityID"));
                    att.add(a);
                }
                w.put("attr", att);
                st.add("workRecords", w);
                return ok(record(w));
            }
            default:
                return fail("未知操作:" + act);
        }
    }

    static JSONObject patrol(StubServer.Req r, Store st, String act) {
        switch (act) {
            case "rotesinfo": {
                JSONObject route = st.find("routes", "PatrolRouteID", r.s("id", ""));
                return route == null ? fail("巡更路线不存在") : ok(routeView(st, route));
            }
            case "patrol": {
                JSONObject pt = st.find("points", "PatorlPointID", r.s("pointid", ""));
                if (pt == null || !Store.eq(pt.get("PatrolRouteID"), r.s("rotesid", ""))) return fail("巡更点不存在");
                JSONObject c = new JSONObject(true);
                c.put("id", st.nextId("patrolChecks", "id"));
                c.put("PatrolRouteID", pt.get("PatrolRouteID"));
                c.put("PatorlPointID", pt.get("PatorlPointID"));
                c.put("userid", r.uid());
                c.put("UserName", r.user.getString("UserName"));
                c.put("note", r.s("note", ""));
                c.put("x", r.d("x"));
                c.put("y", r.d("y"));
                c.put("time", Store.now());
                JSONArray files = new JSONArray();
                for (String url : r.saveFiles()) files.add(new JSONObject().fluentPut("fileUrl", url));
                c.put("files", files);
                return ok(st.add("patrolChecks", c));
            }
            default:
                return fail("未知操作:" + act);
        }
    }

    /** A meter with its type, house and community fields (QrStringEntity / MeterTypeAction shape). */
    private static JSONObject meter(Store st, JSONObject m) {
        JSONObject o = new JSONObject(true);
        JSONObject type = st.find("meterTypes", "TypeID", m.get("TypeID"));
        JSONObject h = st.houseInfo(m.get("HouseID"));
        if (h != null) o.putAll(h);
        o.putAll(type);
        o.putAll(m);
        o.put("Insid", m.get("insUID"));
        o.put("tel", "");
        return o;
    }

    private static BigDecimal num(Object o) {
        try {
            return new BigDecimal(o.toString().trim());
        } catch (Exception e) {
            return null;
        }
    }

    static JSONObject owner(StubServer.Req r, Store st, String act) {
        switch (act) {
            case "getlist": {
                if (st.find("houses", "HouseID", r.s("houseid", "")) == null) return fail("房号不存在");
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject m : st.where("meters", "HouseID", r.s("houseid"))) l.add(Store.strings(meter(st, m)));
                return Store.counted(l);
            }
            case "getinfo": {
                JSONObject m = st.find("meters", "insUID", r.s("dataid", ""));
                return m == null ? fail("表不存在") : ok(meter(st, m));
            }
            case "save": {
                JSONObject m = st.find("meters", "insUID", r.s("insuid", ""));
                if (m == null) return fail("请选择抄表类型");
                if (r.s("houseID") != null && !Store.eq(m.get("HouseID"), r.s("houseID"))) return fail("房号与表不匹配");
                BigDecimal b = num(r.s("valueB")), a = num(r.s("valueA", m.getString("MeteValue")));
                if (b == null || a == null) return fail("请输入本月读数");
                if (b.compareTo(num(m.get("MeteValue"))) < 0) return fail("本月读数不能小于上月读数");
                JSONObject full = meter(st, m);
                BigDecimal sum = b.subtract(a);
                BigDecimal amount = num(r.s("Amount", ""));
                if (amount == null) amount = sum.multiply(num(full.get("price"))).setScale(2, RoundingMode.HALF_UP);
                JSONObject rec = new JSONObject(true);
                rec.put("id", st.nextId("readings", "id"));
                rec.put("insUID", m.get("insUID"));
                rec.put("HouseID", m.get("HouseID"));
                rec.put("valueA", a.stripTrailingZeros().toPlainString());
                rec.put("valueB", b.stripTrailingZeros().toPlainString());
                rec.put("ValueSum", r.s("ValueSum", sum.stripTrailingZeros().toPlainString()));
                rec.put("Amount", amount.toPlainString());
                rec.put("isPay", r.s("isPay", "0"));
                rec.put("dataid", r.s("dataid", "0"));
                rec.put("Creator", r.user.getString("UserName"));
                rec.put("UserName", r.user.getString("UserName"));
                rec.put("CreateDate", Store.now());
                st.add("readings", rec);
                m.put("MeteValue", b.doubleValue());
                m.put("MeteTime", rec.get("CreateDate"));
                return ok(rec);
            }
            case "history": {
                String house = r.s("houseid", "0"), floor = r.s("floorid", "0"), building = r.s("buildingid", "0"), k = r.s("keywords", "");
                List<JSONObject> l = new ArrayList<>();
                for (JSONObject rec : st.all("readings")) {
                    JSONObject h = st.houseInfo(rec.get("HouseID"));
                    if (h == null || !Store.eq(h.get("CommunityID"), st.community(r.user))) continue;
                    if (!house.equals("0") ? !Store.eq(h.get("HouseID"), house)
                            : !floor.equals("0") ? !Store.eq(h.get("FloorID"), floor)
                            : !building.equals("0") && !Store.eq(h.get("BuildingID"), building)) continue;
                    JSONObject m = st.find("meters", "insUID", rec.get("insUID"));
                    JSONObject o = m == null ? Store.copy(h) : meter(st, m);
                    o.putAll(rec);
                    o.put("Buildingid", h.get("BuildingID"));
                    if (!k.isEmpty() && !(o.getString("HouseNo") + o.getString("insName") + o.getString("Creator")).contains(k)) continue;
                    l.add(o);
                }
                return ok(Store.arr(Store.page(l, "id", r.i("pageindex", 1), r.i("pagesize", 10))));
            }
            default:
                return fail("未知操作:" + act);
        }
    }

    /** Meter lookup by the QR device id, in the shop host's own envelope. */
    static JSONObject meterQr(StubServer.Req r, Store st) {
        String eid = r.s("Eid", "");
        JSONObject m = st.find("meters", "jjdevice", eid);
        JSONObject o = new JSONObject(true);
        o.put("ErrorCode", m == null ? 1 : 0);
        o.put("Message", m == null ? "设备不存在" : "");
        o.put("Count", m == null ? 0 : 1);
        if (m != null) o.put("Result", meter(st, m));
        return o;
    }
}
