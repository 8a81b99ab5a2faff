/*
 * Loads seed.json from the classpath, turns "@N" date markers into dates relative to today, and
 * keeps users, sales orders, deliveries, STOs and payments as mutable JSON lists. The constructor
 * then fills in each record in a fixed order. Orders come first, gaining names, prices and
 * statuses, followed by STOs. Next come deliveries: their milestone dates are expanded from the
 * "_MS" text before fillDelivery copies data from the source order or STO. Payments come last,
 * because an invoice without AMOUNT is summed from delivery values priced through the orders.
 * order() and sto() recompute open quantities on every lookup, so later delivery changes appear
 * without a separate refresh call.
 */
package stubserver;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;
import java.util.regex.Pattern;

import static java.time.format.DateTimeFormatter.BASIC_ISO_DATE;

/**
 * The stand-in server's data: seed.json kept in memory as the JSON objects that go on the wire (keys
 * starting with "_" stay on the server), and what derives from them: names, prices, open quantities
 * and statuses of orders, STOs and contracts, filled-in deliveries and payment rows.
 */
final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String[] MILESTONES = {"TRUCK_ENTER", "LOAD_START", "LOAD_END", "TRUCK_EXIT", "DELIVERY_COMPLETION"};
    final JsonObject seed;
    final List<JsonObject> users, orders, deliveries, stos, payments;
    final Map<String, String> tokens = new HashMap<>();       // bearer token -> userName
    final Map<String, Set<String>> devices = new HashMap<>(); // userName (lower case) -> push device ids
    final String termsVersion;
    boolean available = true;
    String maintenance;

    Store() throws IOException {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = dates(JsonParser.parseReader(r)).getAsJsonObject();
        }
        users = list("users"); orders = list("salesOrders"); deliveries = list("deliveries"); stos = list("stos"); payments = list("payments");
        termsVersion = s(seed.getAsJsonObject("terms"), "version");
        orders.forEach(this::fillOrder);
        stos.forEach(this::refreshSto);
        for (JsonObject d : deliveries) {
            String[] ms = str(d, "_MS").split(" ");
            for (int i = 1; i < ms.length; i++) put(d, MILESTONES[i - 1] + "_DATE", ms[0], MILESTONES[i - 1] + "_TIME", ms[i] + "00");
            put(d, "CREATION_DATE", LocalDate.parse(str(d, "DELIVERY_DATE"), BASIC_ISO_DATE).minusDays(1).format(BASIC_ISO_DATE));
            fillDelivery(d);
        }
        payments.forEach(this::fillPayment);
    }

    /** Rewrites "@N" (alone or leading a text) to the date today+N days, so the app's date-filtered lists are never empty. */
    private static JsonElement dates(JsonElement e) {
        if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, dates(a.get(i))); }
        else if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> en.setValue(dates(en.getValue())));
        else if (e.isJsonPrimitive() && e.getAsString().matches("@-?\\d+( .*)?"))
            return new JsonPrimitive(Pattern.compile("^@(-?\\d+)").matcher(e.getAsString()).replaceFirst(m -> day(Integer.parseInt(m.group(1)))));
        return e;
    }

    static String day(int offset) { return LocalDate.now().plusDays(offset).format(BASIC_ISO_DATE); }

    // JSON helpers: missing, JSON null, "" and "null" all read as no value; ids compare without leading zeros.

    List<JsonObject> list(String key) { return objects(seed.get(key)); }

    static List<JsonObject> objects(JsonElement a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null && a.isJsonArray()) a.getAsJsonArray().forEach(e -> { if (e.isJsonObject()) l.add(e.getAsJsonObject()); });
        return l;
    }

    /** A member by name, ignoring case (bodies may say SearchParams or searchParams). */
    static JsonElement ci(JsonObject o, String key) {
        if (o == null || o.has(key)) return o == null ? null : o.get(key);
        for (Map.Entry<String, JsonElement> en : o.entrySet()) if (en.getKey().equalsIgnoreCase(key)) return en.getValue();
        return null;
    }

    static JsonObject obj(JsonObject o, String key) { JsonElement e = ci(o, key); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }

    static String s(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = ci(o, k);
            if (e != null && e.isJsonPrimitive() && !empty(e.getAsString())) return e.getAsString();
        }
        return null;
    }

    static String str(JsonObject o, String key) { String v = s(o, key); return v == null ? "" : v; }

    static double d(JsonObject o, String key) {
        try { return Double.parseDouble(str(o, key).replace(',', '.')); } catch (NumberFormatException e) { return s(o, key) == null ? 0 : Double.NaN; }
    }

    static boolean empty(String v) { return v == null || v.isEmpty() || v.equals("null"); }

    static boolean same(String a, String b) { return a != null && b != null && nz(a).equalsIgnoreCase(nz(b)); }

    static String nz(String v) { return v.trim().replaceFirst("^0+(?=.)", ""); }

    static boolean has(JsonObject o, String listKey, String value) {
        JsonElement a = o == null ? null : o.get(listKey);
        if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) if (same(e.getAsString(), value)) return true;
        return false;
    }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static boolean reached(JsonObject d, String milestone) { String v = s(d, milestone + "_DATE"); return v != null && !v.equals("00000000"); }

    /** Sets key/value pairs (texts, numbers, booleans). */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    // lookups

    JsonObject find(String list, String key, String id) {
        if (!empty(id)) for (JsonObject o : list(list)) if (same(s(o, key), id)) return o;
        return null;
    }

    JsonObject user(String name) { for (JsonObject u : users) if (str(u, "userName").equalsIgnoreCase(name)) return u; return null; }

    JsonObject order(String no) { for (JsonObject o : orders) if (same(s(o, "SALES_ORDER"), no)) { refreshOrder(o); return o; } return null; }

    JsonObject delivery(String no) { for (JsonObject o : deliveries) if (same(s(o, "DELIVERY"), no)) return o; return null; }

    JsonObject sto(String no) { for (JsonObject o : stos) if (same(s(o, "STO"), no)) { refreshSto(o); return o; } return null; }

    JsonObject product(String material) { return find("products", "MATERIAL", material); }

    static JsonObject item(JsonObject doc, String pos) {
        for (JsonObject it : objects(doc == null ? null : doc.get("ITEMS"))) if (same(s(it, "ITEM_POSITION"), pos)) return it;
        return null;
    }

    /** A ship-to or a plant (STOs deliver to plants). */
    JsonObject place(String id) { JsonObject p = find("shipTo", "SHIPTO", id); return p != null ? p : find("plants", "PLANT", id); }

    static String address(JsonObject p) { return p == null ? "" : str(p, "_STREET") + ", " + str(p, "_POSTAL_CODE") + " " + str(p, "_CITY"); }

    /** A carrier as GT_TRANSPORT_COMPANY: a transport company, or a customer carrying its own goods. */
    JsonObject carrier(String id) {
        JsonObject c = find("transportCompanies", "TRANSPORTID", id), sold = find("soldTo", "SOLDTO", id);
        return c != null || sold == null ? c : put(new JsonObject(), "TRANSPORTID", s(sold, "SOLDTO"), "NAME", s(sold, "NAME"),
                "ADDRESS", str(sold, "STREET") + ", " + str(sold, "POSTALCODE") + " " + str(sold, "CITY"));
    }

    boolean freight(String incoterm) { return has(seed, "_freightIncoterms", incoterm); }

    String next(List<JsonObject> docs, String key) {
        long max = 0;
        for (JsonObject o : docs) max = Math.max(max, Long.parseLong(nz(str(o, key))));
        return String.format("%010d", max + 1);
    }

    // derived data

    /** Names, pallet size and prices (list price + freight where the incoterm includes it, tax) of an order, then its statuses. */
    void fillOrder(JsonObject o) {
        JsonObject sold = find("soldTo", "SOLDTO", s(o, "SOLD_TO")), ship = find("shipTo", "SHIPTO", s(o, "SHIP_TO"));
        boolean freight = freight(s(o, "INCOTERMS"));
        put(o, "SALES_ORG", str(sold, "SALESORG"), "SOLD_TO_NAME", str(sold, "NAME"), "SHIP_TO_NAME", str(ship, "NAME"), "SHIP_TO_ADDRESS", address(ship),
                "CUSTOMER_AS_TRANSPORTER", !freight && sold != null && sold.get("_CUSTOMER_AS_TRANSPORTER").getAsBoolean());
        for (String k : new String[]{"COMMENT", "REF_CONTRACT"}) if (!o.has(k)) put(o, k, "");
        if (!o.has("CREDIT_STATUS")) put(o, "CREDIT_STATUS", "A");
        for (JsonObject it : objects(o.get("ITEMS"))) {
            JsonObject p = product(s(it, "MATERIAL"));
            double net = round(d(it, "QUANTITY") * (d(p, "PRICELIST_VAL") + (freight ? d(p, "_FREIGHT") : 0)));
            put(it, "DESCRIPTION", str(p, "DESCRIPTION"), "UOM", str(p, "UOM"), "CURRENCY", str(p, "CURRENCY"),
                    "PALLET", "0001".equals(s(o, "TRANSP_GROUP")) ? d(p, "PALLET") : 0.0, "NET_VALUE", net, "TAX_VALUE", round(net * d(p, "TAX_PERC") / 100));
            if (!it.has("REJECTION")) put(it, "REJECTION", "");
            if (!it.has("DELIVERY_TIME")) put(it, "DELIVERY_TIME", "070000");
        }
        refreshOrder(o);
    }

    double delivered(String sourceKey, String doc, String pos) {
        double sum = 0;
        for (JsonObject d : deliveries) if (same(s(d, sourceKey), doc)) sum += d(item(d, pos), "DELIVERY_QUANTITY");
        return sum;
    }

    /** Open quantities from the deliveries made; item, order and rejection statuses from them and the rejections. */
    void refreshOrder(JsonObject o) {
        Set<String> st = new HashSet<>();
        int rejected = 0, n = 0;
        for (JsonObject it : objects(o.get("ITEMS"))) {
            double q = d(it, "QUANTITY"), open = round(Math.max(0, q - delivered("_SO", s(o, "SALES_ORDER"), s(it, "ITEM_POSITION"))));
            boolean rej = s(it, "REJECTION") != null;
            put(it, "OPEN_QUANTITY", open, "DELIVERY_STATUS", rej || open <= 0 ? "C" : open < q ? "B" : "A");
            n++;
            if (rej) rejected++; else st.add(str(it, "DELIVERY_STATUS"));
        }
        put(o, "ORDER_STATUS", st.isEmpty() ? "C" : st.size() == 1 ? st.iterator().next() : "B", "REJECTION_STATUS", rejected == 0 ? "A" : rejected == n ? "C" : "B");
    }

    void refreshSto(JsonObject sto) {
        put(sto, "ISS_PLANT_NAME", str(find("plants", "PLANT", s(sto, "ISS_PLANT")), "DESCRIPTION"));
        for (JsonObject it : objects(sto.get("ITEMS"))) {
            JsonObject p = product(s(it, "MATERIAL"));
            double q = d(it, "QUANTITY"), open = round(Math.max(0, q - delivered("_STO", s(sto, "STO"), s(it, "ITEM_POSITION"))));
            put(it, "MATERIAL_DESC", str(p, "DESCRIPTION"), "UOM", str(p, "UOM"), "PALLET", d(p, "PALLET"),
                    "REC_PLANT_NAME", str(find("plants", "PLANT", s(it, "REC_PLANT")), "DESCRIPTION"), "OPEN_QUANTITY", open, "STO_LINE_STATUS", open <= 0 ? "C" : open < q ? "B" : "A");
        }
    }

    /** What of a contract item is not yet called off (rejected open parts go back to the contract). */
    double contractOpen(JsonObject contract, JsonObject item) {
        double used = 0;
        for (JsonObject o : orders) if (same(s(o, "REF_CONTRACT"), s(contract, "CONTRACT"))) {
            refreshOrder(o);
            for (JsonObject it : objects(o.get("ITEMS"))) if (same(s(it, "MATERIAL"), s(item, "MATERIAL")))
                used += d(it, "QUANTITY") - (s(it, "REJECTION") != null ? d(it, "OPEN_QUANTITY") : 0);
        }
        return round(d(item, "QUANTITY") - used);
    }

    /** Every key of GT_DELIVERY_LIST: from the source SO or STO, the ids' names and plates, and the milestones. */
    void fillDelivery(JsonObject d) {
        JsonObject so = order(s(d, "_SO")), sto = sto(s(d, "_STO")), first = sto == null ? null : objects(sto.get("ITEMS")).get(0);
        if (so != null) for (String k : new String[]{"SOLD_TO", "SOLD_TO_NAME", "SHIP_TO", "SHIP_TO_NAME", "PLANT", "DIVISION", "INCOTERMS"}) put(d, k, str(so, k));
        else put(d, "SOLD_TO", "", "SOLD_TO_NAME", "", "SHIP_TO", str(first, "REC_PLANT"), "SHIP_TO_NAME", str(first, "REC_PLANT_NAME"), "PLANT", str(sto, "ISS_PLANT"),
                "DIVISION", str(product(s(first, "MATERIAL")), "_DIVISION"), "INCOTERMS", str(first, "INCOTERM"));
        for (String m : MILESTONES) if (s(d, m + "_DATE") == null) put(d, m + "_DATE", "00000000", m + "_TIME", "000000");
        for (String k : "BILLING DRIVER TRUCK TRAILER TRANSPORTID SHIP_COND_IND DELIVERYCOMMENTS DELIVERYCOMBINATION DISP_LOG_COMMENTS".split(" "))
            if (s(d, k) == null) put(d, k, "");
        if (!d.has("DELIVERY_TIME")) put(d, "DELIVERY_TIME", so == null ? "080000" : str(item(so, s(objects(d.get("ITEMS")).get(0), "ITEM_POSITION")), "DELIVERY_TIME"));
        JsonObject ship = place(s(d, "SHIP_TO")), plant = find("plants", "PLANT", s(d, "PLANT")), truck = find("trucks", "TRUCKID", s(d, "TRUCK"));
        put(d, "SHIP_TO_STREET", str(ship, "_STREET"), "SHIP_TO_CITY", str(ship, "_CITY"), "SHIP_TO_POSTAL_CODE", str(ship, "_POSTAL_CODE"),
                "LOADING_POINT", str(d, "PLANT"), "LOADING_POINT_NAME", str(plant, "DESCRIPTION"), "LOADING_POINT_STREET", str(plant, "_STREET"),
                "LOADING_POINT_CITY", str(plant, "_CITY"), "LOADING_POINT_POSTAL_CODE", str(plant, "_POSTAL_CODE"),
                "SCHEDULED_DATE", str(d, "DELIVERY_DATE"), "SCHEDULED_TIME", str(d, "DELIVERY_TIME"), "DELIVERY_DIRECTION", "O", "TRANSACTION_TYPE", so != null ? "SO" : "STO",
                "TRANSPORTID_NAME", str(carrier(s(d, "TRANSPORTID")), "NAME"), "DRIVER_NAME", str(find("drivers", "DRIVERID", s(d, "DRIVER")), "NAME"),
                "TRUCK_PLATE", str(truck, "PLATE"), "TRAILER_PLATE", str(find("trailers", "TRAILERID", s(d, "TRAILER")), "PLATE"),
                "AVAILABLEGPS", truck != null && truck.get("AVAILABLEGPS").getAsBoolean(), "CUSTOMER_AS_TRANSPORTER", so != null && same(s(d, "TRANSPORTID"), s(d, "SOLD_TO")),
                "STATUS", reached(d, "DELIVERY_COMPLETION") ? "C" : reached(d, "TRUCK_EXIT") ? "B" : "A", "LEGAL_NUMBER", s(d, "BILLING") == null ? "" : "RS-" + s(d, "BILLING"),
                "INVOICE_PDF_EXISTS", s(d, "BILLING") != null, "DELIVERY_NOTE_PDF_EXISTS", reached(d, "TRUCK_EXIT"));
        for (JsonObject it : objects(d.get("ITEMS"))) {
            JsonObject src = item(so != null ? so : sto, s(it, "ITEM_POSITION")), p = product(s(src, "MATERIAL"));
            put(it, "MATERIAL", str(src, "MATERIAL"), "MATERIAL_DESCR", str(p, "DESCRIPTION"), "UOM", str(p, "UOM"), "PALLET", d(src, "PALLET"));
        }
    }

    /** Net and tax of a delivery item, priced as its sales order line. */
    double[] value(JsonObject delivery, JsonObject item) {
        JsonObject src = item(order(s(delivery, "_SO")), s(item, "ITEM_POSITION"));
        double share = src == null || d(src, "QUANTITY") <= 0 ? 0 : d(item, "DELIVERY_QUANTITY") / d(src, "QUANTITY");
        return new double[]{round(d(src, "NET_VALUE") * share), round(d(src, "TAX_VALUE") * share)};
    }

    double gross(JsonObject delivery) {
        double sum = 0;
        for (JsonObject it : objects(delivery.get("ITEMS"))) { double[] v = value(delivery, it); sum += v[0] + v[1]; }
        return round(sum);
    }

    /** An invoice row without AMOUNT gets the gross value of the deliveries billed under its REFERENCE. */
    private void fillPayment(JsonObject p) {
        if (!p.has("AMOUNT")) put(p, "AMOUNT", round(deliveries.stream().filter(d -> same(s(d, "BILLING"), s(p, "REFERENCE"))).mapToDouble(this::gross).sum()));
        boolean cleared = s(p, "IS_CLEARED") != null;
        put(p, "DOC_CUR_AMT", d(p, "AMOUNT"), "LOCAL_CUR_AMT", d(p, "AMOUNT"), "PAYMENT_AMOUNT", cleared ? d(p, "AMOUNT") : 0.0, "IS_CLEARED", cleared ? "X" : "",
                "FISCAL_YEAR", Integer.parseInt(str(p, "POSTING_DATE").substring(0, 4)), "SOLD_TO_NAME", str(find("soldTo", "SOLDTO", s(p, "SOLD_TO")), "NAME"),
                "COMPANY", s(p, "COMPANY") == null ? "1000" : s(p, "COMPANY"), "CURRENCY", "EUR", "DOC_CUR", "EUR", "LOCAL_CUR", "EUR");
        put(p, "COMPANY_DESCR", str(seed.getAsJsonObject("companies"), str(p, "COMPANY")));
        for (String k : new String[]{"DUE_DATE", "PAYMENT_DATE"}) if (s(p, k) == null) put(p, k, "00000000");
    }
}
