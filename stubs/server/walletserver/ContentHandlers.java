// Stands in for the wallet app's backend (which can't be had): app data (bill companies), product
// catalogue pages, recharge offers, banners, notifications, campaigns, agent locator, Nirvoy
// insurance and favourites/reminders.
package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static walletserver.WalletServer.fail;
import static walletserver.WalletServer.obj;
import static walletserver.WalletServer.ok;

final class ContentHandlers {

    private static final Set<String> FAVOURITE_TYPES = Set.of("favourite", "reminder");
    private static final Set<String> FAVOURITE_SUBTYPES = Set.of("billpayment", "recharge", "cashin");

    private final Store store;

    private ContentHandlers(Store store) {
        this.store = store;
    }

    static void register(WalletServer server) {
        ContentHandlers h = new ContentHandlers(server.store);
        server.route("user/v2/getappdata", false, h::appData);
        server.route("common/getProductCatalog", false, h::productCatalog);
        server.route("offer/getall", true, h::offers);
        server.route("company/getAdsOfferDetails", true, h::ads);
        server.route("notification/getall", true, h::notifications);
        server.route("notification/markread", true, h::markRead);
        server.route("offer/campaign", true, h::campaigns);
        server.route("agent/bylatlong", true, h::agentsNear);
        server.route("agent/byaddress", true, h::agentsByAddress);
        server.route("nirvoy/fetch", true, h::nirvoyFetch);
        server.route("nirvoy/register", true, h::nirvoyRegister);
        server.route("favourite/get", true, h::favourites);
        server.route("favourite/add", true, h::addFavourite);
        server.route("favourite/update", true, h::updateFavourite);
        server.route("favourite/delete", true, h::deleteFavourite);
    }

    // ---- app data: bill categories and companies, English and Bangla in parallel ----

    private JsonObject appData(WalletServer.Call call) {
        JsonObject data = new JsonObject();
        data.add("billInfoList", billInfo(call.baseUrl, ""));
        data.add("billInfoList_bn", billInfo(call.baseUrl, "_bn"));
        data.add("menuList", store.config.getAsJsonObject("menuList").deepCopy());
        data.add("trainClasses", new JsonArray());
        JsonObject reply = ok("App data loaded.");
        reply.add("data", data);
        return reply;
    }

    private JsonArray billInfo(String base, String lang) {
        JsonArray categories = new JsonArray();
        for (JsonElement c : store.seed.getAsJsonArray("billCategories")) {
            JsonObject category = c.getAsJsonObject();
            JsonArray companies = new JsonArray();
            for (JsonElement co : category.getAsJsonArray("companies")) {
                JsonObject company = co.getAsJsonObject();
                JsonArray params = new JsonArray();
                for (JsonElement p : company.getAsJsonArray("params")) {
                    JsonObject param = p.getAsJsonObject();
                    JsonArray values = new JsonArray();
                    if (param.has("values")) {
                        for (JsonElement v : param.getAsJsonArray("values")) {
                            JsonObject value = v.getAsJsonObject();
                            values.add(obj("code", Store.str(value, "code"), "description", text(value, "description", lang),
                                    "value", Store.str(value, "value")));
                        }
                    }
                    params.add(obj("paramCode", Store.str(param, "code"), "paramName", text(param, "name", lang),
                            "paramType", Store.str(param, "type"), "paramLength", param.get("length").getAsInt(),
                            "required", Store.str(param, "required"), "validationRegex", Store.str(param, "regex"),
                            "errorMessage", text(param, "error", lang), "defaultValue", "", "paramValues", values));
                }
                String code = Store.str(company, "code");
                companies.add(obj("company_name", text(company, "name", lang), "company_code", code,
                        "company_desc", Store.str(company, "desc"), "company_image", base + "img/company/" + code + ".png",
                        "header_text", Store.str(company, "header"), "footer_text", Store.str(company, "footer"),
                        "tokenRequired", Store.str(company, "tokenRequired"), "noOfParam", params.size(),
                        "paymentType", Store.str(company, "paymentType"), "getBillParamList", params));
            }
            categories.add(obj("category_name", text(category, "name", lang), "category_code", Store.str(category, "code"),
                    "company_size", companies.size(), "bill_company_list", companies));
        }
        return categories;
    }

    /** The key's text in the language ("" or "_bn"), falling back to English. */
    private static String text(JsonObject o, String key, String lang) {
        String s = Store.str(o, key + lang);
        return s.isEmpty() ? Store.str(o, key) : s;
    }

    // ---- product catalogue pages ----

    private JsonObject productCatalog(WalletServer.Call call) {
        String pageName = call.str("pageName");
        for (JsonElement e : store.seed.getAsJsonArray("productCatalog")) {
            JsonObject page = e.getAsJsonObject();
            if (Store.str(page, "pageName").equals(pageName)) {
                JsonArray data = new JsonArray();
                data.add(obj("detailHtml", Store.str(page, "detailHtml"), "displayTitle", Store.str(page, "displayTitle"),
                        "pageName", pageName, "status", "active",
                        "updateDate", LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                        "version", "1"));
                JsonObject reply = ok(Store.str(page, "displayTitle"));
                reply.addProperty("txnId", store.newTxnId());
                reply.add("data", data);
                return reply;
            }
        }
        return fail("404", "The page " + pageName + " was not found.");
    }

    // ---- recharge offers ----

    private JsonObject offers(WalletServer.Call call) {
        JsonObject reply = ok("Offers loaded.");
        reply.add("offer_list", offerList(""));
        reply.add("offer_list_bn", offerList("_bn"));
        return reply;
    }

    private JsonArray offerList(String lang) {
        JsonArray types = new JsonArray();
        for (JsonElement t : store.seed.getAsJsonArray("offers")) {
            JsonObject type = t.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement i : type.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                items.add(obj("amount", item.get("amount").getAsBigDecimal(), "offer_id", Store.str(item, "id"),
                        "offer_name", text(item, "name", lang), "offer_desc", text(item, "desc", lang),
                        "validity", text(item, "validity", lang),
                        "confirmation_required", Store.str(item, "confirmationRequired"),
                        "confirmation_message", Store.str(item, "confirmationMessage")));
            }
            types.add(obj("offer_type", text(type, "type", lang), "offer_detail", items));
        }
        return types;
    }

    // ---- banners ----

    private JsonObject ads(WalletServer.Call call) {
        JsonObject seedAds = store.seed.getAsJsonObject("ads");
        JsonObject data = new JsonObject();
        for (String group : List.of("general", "offer", "utility", "emergencyBanner")) {
            if (!seedAds.has(group)) {
                continue; // the app shows an emergency banner whenever the list is present
            }
            JsonArray out = new JsonArray();
            for (JsonElement g : seedAds.getAsJsonArray(group)) {
                JsonArray ads = new JsonArray();
                for (JsonElement a : g.getAsJsonObject().getAsJsonArray("offerAds")) {
                    JsonObject ad = a.getAsJsonObject();
                    JsonObject adData = ad.getAsJsonObject("data").deepCopy();
                    String web = Store.str(adData, "webLink");
                    if (!web.isEmpty() && !web.startsWith("http")) {
                        adData.addProperty("webLink", call.baseUrl + web);
                    }
                    ads.add(obj("title", Store.str(ad, "title"), "companyCode", Store.str(ad, "companyCode"),
                            "companyName", Store.str(ad, "companyName"), "adsType", Store.str(ad, "adsType"),
                            "priority", ad.get("priority").getAsInt(), "image_link", Store.str(ad, "image"),
                            "detail_html", Store.str(ad, "detail_html"), "data", adData));
                }
                out.add(obj("category", Store.str(g.getAsJsonObject(), "category"), "offerAds", ads));
            }
            data.add(group, out);
        }
        JsonObject reply = ok("Offers loaded.");
        reply.add("data", data);
        return reply;
    }

    // ---- notifications ----

    private JsonObject notifications(WalletServer.Call call) {
        String msisdn = call.account.msisdn;
        JsonArray list = new JsonArray();
        for (JsonObject n : visibleNotifications(msisdn)) {
            int id = n.get("id").getAsInt();
            list.add(obj("notification_id", id, "header", Store.str(n, "header"), "message", Store.str(n, "message"),
                    "start_date", LocalDate.now().minusDays(n.get("daysAgo").getAsInt()).format(Store.DAY),
                    "read_status", store.readNotifications.contains(msisdn + "|" + id) ? "Y" : "N",
                    "category", Store.str(n, "category"), "data", n.getAsJsonObject("data").toString()));
        }
        JsonObject reply = ok(list.isEmpty() ? "No notification." : "Notifications loaded.");
        reply.addProperty("txnId", store.newTxnId());
        reply.add("notification_detail", list);
        return reply;
    }

    private JsonObject markRead(WalletServer.Call call) {
        String msisdn = call.account.msisdn;
        String id = call.str("notification_id");
        for (JsonObject n : visibleNotifications(msisdn)) {
            if (Store.str(n, "id").equals(id)) {
                store.readNotifications.add(msisdn + "|" + id);
                return ok("Marked as read.");
            }
        }
        return fail("404", "The notification was not found.");
    }

    /** Broadcast notifications and those for this wallet, newest first. */
    private List<JsonObject> visibleNotifications(String msisdn) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            String to = Store.str(n, "msisdn");
            if (to.isEmpty() || to.equals(msisdn)) {
                out.add(n);
            }
        }
        out.sort(Comparator.comparingInt(n -> n.get("daysAgo").getAsInt()));
        return out;
    }

    // ---- campaigns still running ----

    private JsonObject campaigns(WalletServer.Call call) {
        JsonArray list = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement e : store.seed.getAsJsonArray("campaigns")) {
            JsonObject c = e.getAsJsonObject();
            LocalDate end = today.plusDays(c.get("endsInDays").getAsInt());
            if (!end.isBefore(today)) {
                list.add(obj("name", Store.str(c, "name"), "endDate", end.format(DateTimeFormatter.ISO_LOCAL_DATE),
                        "valueType", Store.str(c, "valueType"), "value", Store.str(c, "value"),
                        "data", c.getAsJsonObject("data").toString()));
            }
        }
        JsonObject reply = ok(list.isEmpty() ? "No running campaign." : "Campaigns loaded.");
        reply.add("data", list);
        return reply;
    }

    // ---- agent locator ----

    private JsonObject agentsNear(WalletServer.Call call) {
        double lat;
        double lng;
        double within;
        try {
            lat = Double.parseDouble(call.str("lat"));
            lng = Double.parseDouble(call.str("lang"));
            within = call.str("distance").isEmpty() ? 3.0 : Double.parseDouble(call.str("distance"));
        } catch (NumberFormatException e) {
            return fail("400", "The location is not valid.");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("agents")) {
            JsonObject a = e.getAsJsonObject();
            double km = haversineKm(lat, lng, a.get("lat").getAsDouble(), a.get("lng").getAsDouble());
            if (km <= within) {
                found.add(agent(a, Math.round(km * 100) / 100.0));
            }
        }
        found.sort(Comparator.comparingDouble(a -> a.get("distance").getAsDouble()));
        return agents(found, "No agent found within " + within + " km.");
    }

    private JsonObject agentsByAddress(WalletServer.Call call) {
        String district = call.str("district").trim();
        String thana = call.str("thana").trim();
        String postCode = call.str("post_code").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("agents")) {
            JsonObject a = e.getAsJsonObject();
            if ((district.isEmpty() || district.equalsIgnoreCase(Store.str(a, "district")))
                    && (thana.isEmpty() || thana.equalsIgnoreCase(Store.str(a, "thana")))
                    && (postCode.isEmpty() || postCode.equals(Store.str(a, "postCode")))) {
                found.add(agent(a, 0.0));
            }
        }
        return agents(found, "No agent found in this area.");
    }

    private static JsonObject agent(JsonObject a, double distance) {
        return obj("distance", distance, "lattitude", a.get("lat").getAsDouble(), "longitude", a.get("lng").getAsDouble(),
                "address", Store.str(a, "address") + ", " + Store.str(a, "thana") + " " + Store.str(a, "postCode"),
                "division", Store.str(a, "division"), "district", Store.str(a, "district"), "thana", Store.str(a, "thana"));
    }

    private static JsonObject agents(List<JsonObject> found, String none) {
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        JsonObject reply = ok(found.isEmpty() ? none : found.size() + " agent(s) found.");
        reply.add("agent_locations", list);
        return reply;
    }

    static double haversineKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    // ---- Nirvoy insurance ----

    private JsonObject nirvoyFetch(WalletServer.Call call) {
        JsonObject n = call.account.nirvoy;
        JsonObject reply = ok(n == null ? "Not registered for Nirvoy insurance." : "Registered for Nirvoy insurance.");
        reply.addProperty("registered", n == null ? "none" : "full");
        reply.add("userDetail", n == null ? obj("customer_name", "", "age", "", "nominee_name", "", "relation", "",
                "nid", "", "mobile", "") : n.deepCopy());
        return reply;
    }

    private JsonObject nirvoyRegister(WalletServer.Call call) {
        Store.Account a = call.account;
        if (a.nirvoy != null) {
            return fail("409", "You are already registered for Nirvoy insurance.");
        }
        JsonObject d = call.obj("detail");
        String age = Store.str(d, "age").trim();
        String mobile = Store.normalise(Store.str(d, "mobile"));
        if (Store.str(d, "customer_name").isBlank() || Store.str(d, "nominee_name").isBlank()
                || Store.str(d, "relation").isBlank()) {
            return fail("400", "Please fill in the name, the nominee and the relation.");
        }
        if (!age.matches("[0-9]{1,3}") || Integer.parseInt(age) < 18 || Integer.parseInt(age) > 65) {
            return fail("400", "The insured person must be 18 to 65 years old.");
        }
        if (!Store.str(d, "nid").matches("[0-9]{10}|[0-9]{13}|[0-9]{17}")) {
            return fail("400", "The NID number is 10, 13 or 17 digits.");
        }
        if (!Store.validMsisdn(mobile)) {
            return fail("400", "Please enter a valid 11-digit mobile number.");
        }
        a.nirvoy = obj("customer_name", Store.str(d, "customer_name").trim(), "age", age,
                "nominee_name", Store.str(d, "nominee_name").trim(), "relation", Store.str(d, "relation").trim(),
                "nid", Store.str(d, "nid"), "mobile", mobile);
        JsonObject reply = ok("You are registered for Nirvoy insurance.");
        reply.addProperty("registered", "full");
        reply.add("userDetail", a.nirvoy.deepCopy());
        return reply;
    }

    // ---- favourites and reminders ----

    private JsonObject favourites(WalletServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject f : call.account.favourites) {
            list.add(withImage(f, call.baseUrl));
        }
        JsonObject reply = ok(list.isEmpty() ? "No favourite yet." : "Favourites loaded.");
        reply.addProperty("txnId", store.newTxnId());
        reply.add("favourites", list);
        return reply;
    }

    private JsonObject addFavourite(WalletServer.Call call) {
        String error = favouriteError(call.body);
        if (error != null) {
            return fail("400", error);
        }
        JsonObject f = store.newFavourite(call.body);
        call.account.favourites.add(f);
        return favouriteReply(("reminder".equals(Store.str(f, "type")) ? "Reminder" : "Favourite") + " added.", f, call.baseUrl);
    }

    private JsonObject updateFavourite(WalletServer.Call call) {
        JsonObject f = favourite(call.account, call.str("id"));
        if (f == null) {
            return fail("404", "The favourite was not found.");
        }
        JsonObject changed = f.deepCopy();
        for (String key : List.of("type", "subtype", "title", "subtitle", "categoryName", "categoryCode",
                "companyName", "companyCode", "imageUrl", "deeplink")) {
            String value = call.str(key);
            if (!value.isEmpty()) {
                changed.addProperty(key, value);
            }
        }
        JsonObject info = call.obj("info");
        if (info.entrySet().stream().anyMatch(e -> !Store.str(info, e.getKey()).isEmpty())) {
            changed.add("info", info.deepCopy());
        }
        String error = favouriteError(changed);
        if (error != null) {
            return fail("400", error);
        }
        changed.entrySet().forEach(entry -> f.add(entry.getKey(), entry.getValue()));
        return favouriteReply("Updated.", f, call.baseUrl);
    }

    private JsonObject deleteFavourite(WalletServer.Call call) {
        JsonObject f = favourite(call.account, call.str("id"));
        if (f == null) {
            return fail("404", "The favourite was not found.");
        }
        call.account.favourites.remove(f);
        JsonObject reply = ok("Deleted.");
        reply.add("favourites", new JsonArray());
        return reply;
    }

    private static String favouriteError(JsonObject f) {
        if (!FAVOURITE_TYPES.contains(Store.str(f, "type"))) {
            return "Unknown favourite type.";
        }
        if (!FAVOURITE_SUBTYPES.contains(Store.str(f, "subtype"))) {
            return "Unknown favourite kind.";
        }
        if (Store.str(f, "title").isBlank()) {
            return "Please give it a name.";
        }
        return null;
    }

    private static JsonObject favourite(Store.Account a, String id) {
        for (JsonObject f : a.favourites) {
            if (Store.str(f, "id").equals(id)) {
                return f;
            }
        }
        return null;
    }

    private JsonObject favouriteReply(String message, JsonObject f, String base) {
        JsonObject reply = ok(message);
        reply.addProperty("txnId", store.newTxnId());
        JsonArray list = new JsonArray();
        list.add(withImage(f, base));
        reply.add("favourites", list);
        return reply;
    }

    /** A bill favourite without an image gets its company's logo. */
    private static JsonObject withImage(JsonObject f, String base) {
        JsonObject out = f.deepCopy();
        if (Store.str(out, "imageUrl").isEmpty() && !Store.str(out, "companyCode").isEmpty()) {
            out.addProperty("imageUrl", base + "img/company/" + Store.str(out, "companyCode") + ".png");
        }
        return out;
    }
}
