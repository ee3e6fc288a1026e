/*
 * Builds the signed GET URLs that the app sends to the property-management backend's .ashx
 * handlers. Each public builder fills a fresh HashMap in a fixed order: init adds the timestamp,
 * app type, version and device id. The builder then adds act (often with act1), its own parameters
 * and a login token. Sign sorts that map by key ignoring case, appends the appkey and hashes it
 * with Comm.MD5. ParmGet then adds the lowercased hash as sign and URL-encodes every value into
 * the query string. Base hosts are computed once at class load through host, and tokens are read
 * from Constants.userAction on every call.
 */
package com.obtevik.dedhql.wy.Config;

import android.util.Log;

import com.obtevik.dedhql.wy.Common.Comm;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds only static fields and static methods; nothing here keeps per-instance state, so every
 * builder is called on the class itself.
 */
public class ApiUrl {

    /**
     * Static fields initialize top to bottom, so baseUrl must stay above the URL fields that
     * concatenate it; moved below them it would still be null there and the hosts would contain
     * the text "null".
     */
    private static String baseUrl = "propertyapp";

    /** With the JVM property wy.server (e.g. http://127.0.0.1:8080) every host below points at that server. */
    private static String host(String url) {
        // Read only while the static field initializers run, because host is called from nowhere
        // else, so setting wy.server after the class has loaded changes none of the fields.
        String server = System.getProperty("wy.server");
        return server == null ? url : server + url.replaceFirst("^https?://[^/]+", "");
    }

    /**
     * Server is the bare origin that the builders join with a handler path; of the full-path
     * fields below, only ServerPatrolUrl is read by a builder in this class (getPatrolUrl).
     */
    public static String Server = host("https://wy.api."+baseUrl+".example");
    public static String ServerBaseUrl = host("https://wy.api."+baseUrl+".example/baseService.ashx");
    public static String ServerAccountUrl = host("https://wy.api."+baseUrl+".example/account.ashx");
    public static String ServerOfficeUrl  = host("https://wy.api."+baseUrl+".example/myoffice.ashx");
    public static String ServerEquipmentUrl = host("https://wy.api."+baseUrl+".example/equipment.ashx");
    public static String ServerPatrolUrl = host("https://wy.api."+baseUrl+".example/patrol.ashx");
    public static String ServerOwnerUrl = host("https://wy.api."+baseUrl+".example/owner.ashx");
    public static String ServerRepairUrl = host("https://wy.api."+baseUrl+".example/repair.ashx");
    public static String ServerWorkUrl = host("https://wy.api."+baseUrl+".example/work.ashx");
    public static String ServerMessageUrl = host("https://wy.api."+baseUrl+".example/message.ashx");
    public static String SeverWyUrl = host("http://userwy.api."+baseUrl+".example/api.ashx");


    /**
     * Joined onto the signed text in Sign but never put in the map, so it affects the hash without
     * appearing in any query string.
     */
    private static String AppKey = "YOUR_APP_KEY";
    /**
     * The four-character string "null", not Java null; builders with a fallback send it as the
     * token when Constants.userAction or its token is missing, so the URL is still complete and
     * signed.
     */
    private static String TOKEN = "null";                                          //token
    /**
     * Also passes through host, so wy.server redirects this meter lookup as well, keeping its
     * /api/Property/QueryEquipmentInfo path.
     */
    public static String GetMeterInfo=host("http://shop.api.propertyapp.example/api/Property/QueryEquipmentInfo");

    /**
     * 登陆
     */
    public static String Login(String Moblie, String Password) {
        // Sends no token, because login is what produces one; the credentials become ordinary
        // signed and URL-encoded query values.
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "login");
        _get.put("password", Password);
        _get.put("username", Moblie);

        // Sign sorts keys ignoring case, so the hashed text here is
        // act=login&app_type=android&DeviceCode=…&password=…&time=…&username=…&v=…&appkey=…, with
        // each key keeping its original spelling.
        String parm_str = ParmGet(_get, Sign(_get));
        return Server + "/account.ashx?" + parm_str;
    }

    /**
     * 修改密码
     * oldpass	旧密码
     * newpass	新密码
     * token	登录凭证
     */
    public static String PassWord(String oldpass,String newpass) {
        // Has no token fallback, so Constants.userAction must be non-null when this is called,
        // i.e. the user is already logged in.
        HashMap<String, String> _get=new HashMap<String, String>();
        init(_get);
        _get.put("act", "setpassword");
        _get.put("oldpass",oldpass);
        _get.put("newpass",newpass);
        _get.put("token", Constants.userAction.getToken());
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/account.ashx?"+parm_str;
    }

    /**
     * 获取基本信息
     *
     */
    public static String GetUser() {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "getinfo");
        // Both the user and its token are checked, so a logged-in user whose token is still null
        // also falls back to TOKEN.
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token",Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/account.ashx?"+parm_str;
    }

    /**
     *获取通讯录分类
     *
     */
    public static String GetContacts() {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        // myoffice.ashx dispatches on act plus act1; act=book selects the contact book and act1
        // names the operation on it.
        _get.put("act", "book");
        _get.put("act1","getclass");
        if (Constants.userAction !=null && Constants.userAction.getToken() != null) {
            _get.put("token",Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/myoffice.ashx?"+parm_str;
    }

    /**
     *获取部门列表
     *
     */
    public static String GetDeplist() {
        // Department lookups go to account.ashx rather than myoffice.ashx, where the contact-book
        // calls go.
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "deplist");
        if (Constants.userAction !=null && Constants.userAction.getToken() != null) {
            _get.put("token",Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/account.ashx?"+parm_str;
    }


    /**
     *获取员工列表
     * depid 部门id
     */
    public static String GetAccounlist(String depid) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "accountlist");
        // Put unconditionally, so a null depid reaches the query as depid=null: encode returns
        // null and string concatenation turns it into that text, and Sign hashes the same text.
        _get.put("depid",depid);
        if (Constants.userAction !=null && Constants.userAction.getToken() != null) {
            _get.put("token",Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/account.ashx?"+parm_str;
    }

    /**
     * 保存新增通讯录分类
     * @param name 分类名称
     */
    public static String SaveContactsCate(String name) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "book");
        _get.put("act1","saveclass");
        // Signed raw but sent encoded, e.g. a name "Pipe Team" is hashed as name=Pipe Team and
        // sent as name=Pipe+Team.
        _get.put("name", name);
        if (Constants.userAction !=null && Constants.userAction.getToken() != null) {
            _get.put("token",Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/myoffice.ashx?"+parm_str;
    }

    /**
     *获取通讯录列表
     *
     */
    public static String GetContactsList(int p)
    {
        // Delegates with no category or keyword filter, so only the page number (if positive)
        // narrows the list.
        return GetContactsList(p,null,null);
    }
    public static String GetContactsList(int p,String classid,String k) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "book");
        _get.put("act1","getlist");
        // A page of zero or below is left out entirely, so the request carries no p key.
        if (p>0) {
            _get.put("p", String.valueOf(p));
        }
        // Null filters are omitted rather than sent, unlike ContactsAdd, which puts every argument
        // even when it is null.
        if (classid!=null) {
            _get.put("classid", classid);
        }
        if (k!=null) {
            _get.put("k", k);
        }
        if (Constants.userAction !=null && Constants.userAction.getToken() != null) {
            _get.put("token",Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/myoffice.ashx?"+parm_str;
    }



    /*
    * 添加联系人
    * name	联系人姓名
    * phone	联系人电话
    * place	联系人地址
    * remark	备注
    * token	登录凭证
    */
    public static String ContactsAdd(String nameValue,String mobileValue,String place,String remark,String classId,String typeid,String dataid) {
        // All seven arguments are put without checks; any null one is sent and signed as the
        // literal text "null".
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "book");
        _get.put("act1", "savebook");
        _get.put("name", nameValue);
        _get.put("phone", mobileValue);
        _get.put("place", place);
        _get.put("remark", remark);
        _get.put("classid", classId);
        _get.put("typeid", typeid);
        _get.put("dataid", dataid);
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token",Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/myoffice.ashx?"+parm_str;
    }


    /**
     * 闹钟提醒列表
     */
    public static String GetAlarm() {
        // No paging or filter keys, so the whole alarm list is requested in one call.
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "alarm");
        _get.put("act1", "getlist");
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/myoffice.ashx?"+parm_str;
    }


    /**
     * 闹钟提醒详情
     * dataid 闹钟提醒id
     */
    public static String GetAlarmInfo(String id) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "alarm");
        _get.put("act1", "getinfo");
        // The caller's id travels under the key dataid, the name the handler reads for item ids
        // here.
        _get.put("dataid",id);
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/myoffice.ashx?"+parm_str;
    }

    /**
     * 基础数据服务
     *
     */
    public static String GetBaseService(String type) {
        // The caller's type is forwarded as act1 unchecked, so the caller chooses the
        // baseService.ashx sub-action.
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "alllock");
        _get.put("act1",type);
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/baseService.ashx?"+parm_str;
    }


    /**
     * 添加闹钟提醒
     * alarmText	提醒事项
     * alarmType	提醒频率
     * atime	提醒事件
     * AlarmID	提醒id
     */
    public static String GetAlarmSave(String alarmText,String alarmtype,String atime,String AlarmID) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "alarm");
        _get.put("act1", "save");
        _get.put("alarmText",alarmText);
        _get.put("alarmType",alarmtype);
        _get.put("atime",atime);
        // Key spelled AlarmID; case only matters in the query, since Sign sorts it as alarmid
        // between act and alarmText.
        _get.put("AlarmID",AlarmID);

        // No fallback to TOKEN, so this needs a logged-in Constants.userAction.
        _get.put("token",Constants.userAction.getToken());
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/myoffice.ashx?"+parm_str;
    }


    /**
     * 删除闹钟提醒
     * dataid 闹钟提醒id
     */
    public static String DelAlarmSave(String id) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "alarm");
        _get.put("act1", "delete");
        // Same dataid key as GetAlarmInfo; only act1 differs between viewing and deleting an
        // alarm.
        _get.put("dataid",id);
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/myoffice.ashx?"+parm_str;
    }



    /**
     * 获取房屋树
     *
     */
    public static String getbaseService() {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        // Same handler as GetBaseService but with act=housetree and no act1.
        _get.put("act", "housetree");
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/baseService.ashx?"+parm_str;
    }

    /**
     * 获取小区信息列表
     *
     */
    public static String account() {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        // Builds the same query as getLocationCommunity; the only difference is that the other one
        // also logs the endpoint.
        _get.put("act", "getcommunity");
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/account.ashx?"+parm_str;
    }


    /*
     * 业主投票详情
     *
     */
    public static String getVote(String voteId) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "vote");
        _get.put("act1", "info");

        // The vote id goes under dataid; act1=info distinguishes this from the list call below.
        _get.put("dataid", voteId);
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/myoffice.ashx?"+parm_str;
    }




    /*
     * 业主投票列表
     *
     */
    public static String getVoteList(int index) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "vote");
        _get.put("act1", "list");
        // pageIndex is always sent, even when it is 0 or negative, unlike GetContactsList, which
        // drops non-positive pages.
        _get.put("pageIndex", String.valueOf(index));
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/myoffice.ashx?"+parm_str;
    }


    /**
     * 设备管理
     */

    /**
     * 设备列表
     * @param Code 设备类别
     * @param index 页码
     */
    public static String getEquipmentList(String Code ,int index) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "devlist");
        // The category code becomes act1, so the caller's string picks the devlist variant.
        _get.put("act1", Code);
        _get.put("pageIndex", String.valueOf(index));
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/equipment.ashx?"+parm_str;
    }

    /**
     * 设备详情
     *
     */
    public static String getEquipment(String projectID) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "devinfo");
        _get.put("dataid", projectID);
        // Reads the token directly, so Constants.userAction must be non-null here.
        _get.put("token", Constants.userAction.getToken());
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/equipment.ashx?"+parm_str;
    }

    /**
     * 设备历史
     *
     */
    public static String getEquipmentHistory(String projectID) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        // act=history on equipment.ashx; getOwner uses the same act value on owner.ashx.
        _get.put("act", "history");
        _get.put("dataid", projectID);
        _get.put("token", Constants.userAction.getToken());
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/equipment.ashx?"+parm_str;
    }


    /**
     * 业主信息列表
     *
     */
    public static String getOwner(String keywords, int index) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "history");
        // Only the empty string is skipped; a null keywords is not equal to "" and is sent as
        // keywords=null.
        if (!"".equals(keywords)) {
            _get.put("keywords", keywords);
        }
        _get.put("pageIndex", String.valueOf(index));

        // No token fallback, so a logged-in user is required.
        _get.put("token", Constants.userAction.getToken());
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/owner.ashx?"+parm_str;
    }


    /**
     * 业主列表
     *
     */
    public static String getOwnerList(String houseid) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "getlist");
        // Put even when null, so houseid may reach the server as the text "null".
        _get.put("houseid",houseid);
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/owner.ashx?"+parm_str;
    }

    /**
     * 添加新业主信息
     * insuid	业主id，用户编辑业主数据
     * dataid	业主信息关联的客户id，用于选择编辑关联客户
     * Amount	初始面数
     * houseID	房号id，用于编辑房号id
     * valueA	抄A表
     * valueB	抄B表
     * ValueSum	表底值
     * isPay	是否缴费
     * token	登录凭证
     */
    public static String setOwner(String insuid,String dataid,String amount,String houseid,String valueA,
                                  String valueB,String valueSum,String ispay) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        // Several keys are mixed case (Amount, houseID, ValueSum, isPay); Sign orders them by
        // lowercase, so the signed text starts act=save&Amount=…&app_type=android.
        _get.put("act", "save");
        _get.put("insuid",insuid);
        _get.put("dataid", dataid);
        _get.put("Amount", amount);
        _get.put("houseID", houseid);
        _get.put("valueA",valueA);
        _get.put("valueB", valueB);
        _get.put("ValueSum",valueSum);
        _get.put("isPay", ispay);
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token",Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/owner.ashx?"+parm_str;
    }

    /**
     * 获取业主数据类型
     */
    public static String getOwenerListType(String insUID) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        // The insUID argument is sent under dataid, not insuid.
        _get.put("act", "getinfo");
        _get.put("dataid",insUID);
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token",Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/owner.ashx?"+parm_str;
    }

    /**
     * 评论
     * id	项目id
     * remark	评论说明
     * content	评论链接
     * worktype	项目类型，1：设备
     * token	登录凭证
     */
    public static String setEquipment(String id,String remark,String content) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "savelog");
        _get.put("id",id);
        _get.put("remark", remark);
        _get.put("content", content);
        // Fixed to "1" whatever id is passed, so this builder only ever posts equipment comments.
        _get.put("worktype", "1");
        // No token fallback; requires a logged-in Constants.userAction.
        _get.put("token",Constants.userAction.getToken());
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/equipment.ashx?"+parm_str;
    }

    /**
     * 设备图片上传凭证获取
     * dataid	模块id
     */
    public static String setEquipmentImg(String dataid) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        // Values keep their case; only the computed sign is lowercased, so act is sent as
        // uploadFile.
        _get.put("act", "uploadFile");
        _get.put("dataid",dataid);
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token",Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/equipment.ashx?"+parm_str;
    }

    /**
     * 工作
     * wait	待处理
     * me	我的来自
     *
     */
    public static String getWork(String Code) {
        // Only "wait" and "me" map to an action; any other code leaves act empty, and a null Code
        // throws on the first equals call.
        String act = "";
        if (Code.equals("wait")) {
            act="list";
        }
        if (Code.equals("me")) {
            act="mylist";
        }
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act",act);
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token",Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/work.ashx?"+parm_str;
    }

    /**
     * 工单详情
     * dataid	工单id
     * token	登录凭证
     */
    public static String getWordkInfi(String dataid) {
        // Builds the same query as getWorkInfo, except that it has no TOKEN fallback and so needs
        // Constants.userAction.
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act","info");
        _get.put("dataid",dataid);
        _get.put("token",Constants.userAction.getToken());
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/work.ashx?"+parm_str;
    }


    /**
     * 工单分类
     */
    public static String getWordClass() {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        // Carries no parameters beyond init's keys, act and the token.
        _get.put("act", "getclass");
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/work.ashx?"+parm_str;
    }


    /**
     * 提交工单
     * token	登录凭证
     *
     */
    public static String saveWordk() {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        // Sends only act=add and the token; the work-order content itself is not part of this URL.
        _get.put("act","add");
        _get.put("token",Constants.userAction.getToken());
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/work.ashx?"+parm_str;
    }


    /**
     * 获取工单详情
     * dataid	工单id
     * token	登录凭证
     *
     */
    public static String getWorkInfo(String id) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        // Identical request to getWordkInfi apart from the fallback to TOKEN when no user is
        // logged in.
        _get.put("act", "info");
        _get.put("dataid", id);
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token",TOKEN);
        }
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/work.ashx?"+parm_str;
    }

    /**
     * 工单审核
     *
     */
    public static String getWorkAudit() {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        // act=audit on work.ashx; getRepairAudit sends the same act to repair.ashx.
        _get.put("act","audit");
        _get.put("token",Constants.userAction.getToken());
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/work.ashx?"+parm_str;
    }

    /**
     * 移动巡检
     * longitude 经度
     * latitude 纬度
     * typeid 类型
     */
    public static String getPostCheck(String latitude,String longitude,String Type) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act","position");
        _get.put("act1","up");
        // Coordinates are passed through as the caller's strings, with act1=up marking an upload
        // of a position.
        _get.put("latitude",latitude);
        _get.put("longitude",longitude);
        _get.put("typeid",Type);
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token",TOKEN);
        }

        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/myoffice.ashx?"+parm_str;
    }

    /**
     * 获取巡检列表
     */
    public static String getPostCheckList() {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "position");
        // Shares act=position with the upload call; act1=getlist switches to reading positions
        // back.
        _get.put("act1", "getlist");
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token",TOKEN);
        }
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/myoffice.ashx?"+parm_str;
    }

    /**
     * 获取他人巡检
     */
    public static String getPostCheckMap(String v) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "position");
        _get.put("act1", "userlist");
        // The caller's v is sent as userid to fetch another user's positions; the token comes
        // straight from Constants.userAction, which must be non-null.
        _get.put("userid", v);
        _get.put("token", Constants.userAction.getToken());
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/myoffice.ashx?"+parm_str;
    }

    /**
     * 获取信件通知
     * isread	是否已读
     * msgtype	消息所属模块
     * pageindex	页码
     * token	登录凭证
     */
    public static String getMessage(int pageIndex,String type) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "list");
        // isread is always "-1"; callers cannot choose a read state through this builder.
        _get.put("isread", "-1");
        _get.put("msgtype",type);
        // The key is lowercase pageindex here, while vote and equipment lists send pageIndex;
        // query keys are case-sensitive even though Sign sorts them ignoring case.
        _get.put("pageindex", String.valueOf(pageIndex));
        _get.put("token", Constants.userAction.getToken());
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/message.ashx?"+parm_str;
    }

    /**
     * 信件通知详情
     * dataid	消息id
     * token	登录凭证
     */
    public static String getMessageInfo(String dataid) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "info");
        _get.put("dataid", dataid);
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token",TOKEN);
        }
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/message.ashx?"+parm_str;
    }

    /**
     * 获取报修列表
     * typeid	类别
     * pagesize	分页大小
     * pageindex	页码
     * token	登录凭证
     */
    public static String getRepair(String Code,int index) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "alllist");
        _get.put("typeid", Code);
        _get.put("pageindex", String.valueOf(index));
        // Page size is fixed at 20 rows; only the page index varies per call.
        _get.put("pagesize", "20");
        _get.put("token", Constants.userAction.getToken());
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/repair.ashx?"+parm_str;
    }

    /**
     * 获取报修详情
     * dataid	工单id
     * token	登录凭证
     */
    public static String getRepairInfo(String id) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "info");
        // The repair id goes under dataid, like the work-order and message detail calls.
        _get.put("dataid", id);
        _get.put("token", Constants.userAction.getToken());
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/repair.ashx?"+parm_str;
    }

    /**
     * 报修审核
     *
     */
    public static String getRepairAudit() {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        // Same act as getWorkAudit but routed to repair.ashx.
        _get.put("act","audit");
        _get.put("token",Constants.userAction.getToken());
        String parm_str = ParmGet(_get,Sign(_get));
        return Server+"/repair.ashx?"+parm_str;
    }

    /**
     * 菜单定位小区
     *
     */
    public static String getLocationCommunity() {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        // Same query as account(); this variant also writes one log line.
        _get.put("act", "getcommunity");
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get, Sign(_get));
        // the query holds the login token, so only the endpoint is logged
        Log.i("ApiUrl", Server + "/account.ashx");
        return Server+"/account.ashx?"+parm_str;
    }

    /**
     * 更换小区
     * @param communityid 小区id
     */
    public static String getChangeCommunity(String communityid) {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        // Uses the same act as updateToken; adding dataid makes the token-refresh call also switch
        // the community.
        _get.put("act", "updatetoken");
        _get.put("dataid", communityid);
        _get.put("token", Constants.userAction.getToken());
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/account.ashx?"+parm_str;
    }


    /**
     * 刷新Token
     */
    public static String updateToken() {
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "updatetoken");
        // Needs an existing token from Constants.userAction, since a refresh is built from the
        // current one.
        _get.put("token", Constants.userAction.getToken());
        String parm_str = ParmGet(_get, Sign(_get));
        return Server+"/account.ashx?"+parm_str;
    }

    /**
     * 巡更站点位置反馈
     * @param rotesid 路段ID
     * @param patorlPointID 巡更点位ID
     * @param v 备注
     * @param x 经度
     * @param y 纬度
     */
    public static String getPatrolUrl(String rotesid,int patorlPointID,String v,double x,double y){
        HashMap<String, String> _get = new HashMap<String, String>();
        init(_get);
        _get.put("act", "patrol");
        _get.put("rotesid", rotesid);
        // The int point id becomes its decimal text, e.g. 12 → "12".
        _get.put("pointid", patorlPointID+"");
        _get.put("note", v);
        // Doubles become text through Double.toString, e.g. 120.5 → "120.5", while very small
        // values such as 0.0001 become "1.0E-4".
        _get.put("x", x+"");
        _get.put("y", y+"");
        if (Constants.userAction != null && Constants.userAction.getToken() != null) {
            _get.put("token", Constants.userAction.getToken());
        } else {
            _get.put("token", TOKEN);
        }
        String parm_str = ParmGet(_get, Sign(_get));
        // ServerPatrolUrl already includes the handler path, so only the query separator is added,
        // unlike the other builders, which append a path to Server.
        return ServerPatrolUrl+"?"+parm_str;
    }


    private static void init(HashMap<String, String> _get) {
        // init runs before a builder's own puts, so any builder key with the same name would
        // overwrite these values; the timestamp is taken fresh on each call, so two URLs built at
        // different times carry different time values and signatures.
        _get.put("time", Comm.timestamp());
        _get.put("app_type","android");
        _get.put("v", Constants.Version);
        _get.put("DeviceCode",Comm.getUuid());
    }

    /**
     * Must run after Sign, because it adds sign to the same map; the sign entry is therefore
     * excluded from the hash, and the query order follows HashMap iteration, not the sorted order
     * that was hashed.
     */
    private static String ParmGet(HashMap<String, String> _get, String sign) {
        String _str = "";
        // Lowercased here whatever case Comm.MD5 returns, so the sent sign is always lowercase hex
        // text.
        _get.put("sign", sign.toLowerCase());
        for (Map.Entry<String, String> entry : _get.entrySet()) {
            // The first entry gets no leading ampersand; every later one is joined with "&".
            if ("".equals(_str)) {
                _str = entry.getKey() + "=" + encode(entry.getValue());
            } else {
                _str += "&" + entry.getKey() + "=" + encode(entry.getValue());
            }
        }
        return _str;
    }

    private static String encode(String value) {
        try {
            // Null passes through unencoded; otherwise URLEncoder turns a space into "+" and
            // escapes reserved characters such as "&" and "=", so a value cannot break the query
            // apart.
            return value == null ? null : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this raw-value fallback is
            // not expected to be reached.
            return value;
        }
    }


    private static String Sign(Map<String, String> map) {
        // Values are joined raw, without URL encoding, so the hash covers the original text rather
        // than the encoded query.
        Map<String, String> resultMap = sortMapByKey(map);
        String sign = "";
        for (Map.Entry<String, String> entry : resultMap.entrySet()) {

            if ("".equals(sign)) {
                sign = entry.getKey() + "=" + entry.getValue();
            } else {
                sign += "&" + entry.getKey() + "=" + entry.getValue();
            }
        }
        // Every builder here calls init first, so the map always has at least four entries and the
        // appkey suffix is always appended.
        if (!sign.equals("")) {
            sign += "&appkey=" + AppKey;
        }
        // The digest of the full joined text, e.g. "act=…&v=…&appkey=…", becomes the sign that
        // ParmGet lowercases and sends.
        return Comm.MD5(sign);
    }

    /**
     * 使用 Map按key进行排序
     */
    private static Map<String, String> sortMapByKey(Map<String, String> map) {
        // Null or empty input yields null instead of an empty map; the callers in this class pass
        // maps already filled by init.
        if (map == null || map.isEmpty()) {
            return null;
        }

        // Keys are compared by their lowercase form, so the order ignores case, e.g. act < Amount
        // < app_type; two keys equal apart from case would share one entry.
        Map<String, String> sortMap = new TreeMap<String, String>(new Comparator<String>() {
            @Override
            public int compare(String key1, String key2) {
                String l = key1.toLowerCase();
                String r = key2.toLowerCase();
                return l.compareTo(r);
            }
        });

        // The entries are copied into a new TreeMap, so the caller's HashMap is not reordered and
        // ParmGet still iterates it unsorted.
        sortMap.putAll(map);
        return sortMap;
    }
}
