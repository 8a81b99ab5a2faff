package stubserver;

import com.google.gson.*;
import stubserver.StubServer.Req;

import java.util.*;
import java.util.function.Predicate;

import static stubserver.Store.*;
import static stubserver.StubServer.error;
import static stubserver.StubServer.ok;

/** The stand-in server's master data, sales order, delivery and STO endpoints, computed from the stored data for the logged-in user. */
final class Sales {
    private final Store store;

    Sales(Store store) { this.store = store; }

    private static String sap(Req r) { return str(r.user, "sapCode"); }

    private static boolean isCustomer(Req r) { return "Customer".equals(str(r.user, "userType")); }

    /** The delivery field naming the user: a customer's SOLD_TO, a carrier's TRANSPORTID, a driver's DRIVER. */
    private static String role(Req r) {
        return switch (str(r.user, "userType")) { case "Customer" -> "SOLD_TO"; case "Transport" -> "TRANSPORTID"; default -> "DRIVER"; };
    }

    /** The user's own document: its partner id is the user's, and a partner filter sent names the same. */
    private static boolean mine(Req r, String param, String value) { return same(value, sap(r)) && (r.q(param) == null || same(r.q(param), value)); }

    private static boolean inRange(String date, String from, String to) {
        return date != null && (from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0);
    }

    /** The customer a master-data call is for: a customer gets only its own (else an empty one); null = no restriction. */
    private JsonObject customer(Req r) {
        String sold = r.q("soldTo");
        if (isCustomer(r)) return sold == null || same(sold, sap(r)) ? store.find("soldTo", "SOLDTO", sap(r)) : new JsonObject();
        return sold == null ? null : store.find("soldTo", "SOLDTO", sold);
    }

    private static boolean allows(JsonObject customer, String listKey, String value) { return customer == null || has(customer, listKey, value); }

    /** A row of a division the customer buys (and of the division asked for, if any). */
    private static boolean division(JsonObject row, JsonObject customer, String division) {
        if (division != null && !has(row, "_DIVISIONS", division)) return false;
        for (JsonElement e : row.getAsJsonArray("_DIVISIONS")) if (allows(customer, "_DIVISIONS", e.getAsString())) return true;
        return false;
    }

    private Object rows(Req r, String key, String list, Predicate<JsonObject> keep) { return ok(r, "", key, store.list(list).stream().filter(keep).toList()); }

    Object getValidDivision(Req r) { JsonObject c = customer(r); return rows(r, "GT_DIVISION", "divisions", x -> allows(c, "_DIVISIONS", s(x, "DIVISION"))); }

    Object getValidPlants(Req r) { JsonObject c = customer(r); return rows(r, "GT_PLANTS", "plants", x -> division(x, c, r.q("division"))); }

    Object getValidTranportGroup(Req r) { JsonObject c = customer(r); return rows(r, "GT_VALID_TRANSPGRP", "transportGroups", x -> division(x, c, r.q("division"))); }

    Object getValidSOIncoterms(Req r) { JsonObject c = customer(r); return rows(r, "GT_INCOTERMS", "incoterms", x -> allows(c, "_INCOTERMS", s(x, "INCOTERM"))); }

    Object getValidSoldTo(Req r) { JsonObject c = customer(r); return rows(r, "GT_SOLDTO", "soldTo", x -> c == null || x == c); }

    Object getValidSOType(Req r) { return rows(r, "GT_SOTYPES", "soTypes", x -> true); }

    Object getStatusDescriptions(Req r) {
        JsonObject st = store.seed.getAsJsonObject("statuses");
        return ok(r, "", "GT_CREDIT_STATUS", st.get("GT_CREDIT_STATUS"), "GT_DELIVERY_STATUS", st.get("GT_DELIVERY_STATUS"),
                "GT_ORDER_STATUS", st.get("GT_ORDER_STATUS"), "GT_REJECTION_STATUS", st.get("GT_REJECTION_STATUS"));
    }

    private JsonObject contract(JsonObject customer, String no) {
        JsonObject k = store.find("contracts", "CONTRACT", no);
        return k != null && (customer == null || same(s(k, "SOLD_TO"), s(customer, "SOLDTO"))) && inRange(day(0), s(k, "VALID_FROM"), s(k, "VALID_TO")) ? k : null;
    }

    Object getValidContracts(Req r) {
        JsonObject c = customer(r);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject k : store.list("contracts")) if (contract(c, s(k, "CONTRACT")) != null) {
            JsonObject row = k.deepCopy();
            for (JsonObject it : objects(row.get("ITEMS"))) put(it, "OPEN_QUANTITY", store.contractOpen(k, it));
            l.add(row);
        }
        return ok(r, "", "GT_VALID_CONTRACTS", l);
    }

    /** The customer's ship-tos, by division, contract and transport group (an unknown group, e.g. an incoterm, is ignored). */
    Object getValidShipTo(Req r) {
        JsonObject c = customer(r), group = store.find("transportGroups", "TRANS_GROUP", r.q("transpGroup")), k = contract(c, r.q("contract"));
        if (r.q("contract") != null && k == null) return error("Contract " + r.q("contract") + " is not valid");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : store.list("shipTo"))
            if ((c == null || same(s(t, "_SOLDTO"), s(c, "SOLDTO"))) && division(t, group, r.q("division")) && (k == null || has(k, "_SHIPTOS", s(t, "SHIPTO"))))
                l.add(put(t.deepCopy(), "ADDRESS", address(t)));
        return ok(r, "", "GT_SHIPTO", l);
    }

    /** Orderable products by division and plant (a contract's only), freight priced in where the incoterm includes it; bulk has no pallets. */
    Object getValidProducts(Req r) {
        JsonObject c = customer(r), k = contract(c, r.q("contract")), ship = store.find("shipTo", "SHIPTO", r.q("shipTo"));
        if (r.q("contract") != null && k == null) return error("Contract " + r.q("contract") + " is not valid");
        if (r.q("shipTo") != null && (ship == null || (c != null && !same(s(ship, "_SOLDTO"), s(c, "SOLDTO"))))) return error("Ship-to " + r.q("shipTo") + " is not valid");
        String div = r.q("division"), plant = r.q("plant"), tg = r.q("transpGroup");
        boolean freight = store.freight(r.q("incoterms")), bulk = store.find("transportGroups", "TRANS_GROUP", tg) != null && !"0001".equals(tg);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : store.list("products")) {
            String pd = s(p, "_DIVISION");
            if ((div != null && !div.equals(pd)) || !allows(c, "_DIVISIONS", pd) || (plant != null && !has(p, "_PLANTS", plant))) continue;
            if (k != null && objects(k.get("ITEMS")).stream().noneMatch(it -> same(s(it, "MATERIAL"), s(p, "MATERIAL")))) continue;
            double f = freight ? d(p, "_FREIGHT") : 0;
            JsonObject row = put(p.deepCopy(), "FREIGHT_VAL", f, "FREIGHT_CURRENCY", f > 0 ? str(p, "CURRENCY") : "");
            l.add(bulk ? put(row, "PALLET", 0.0) : row);
        }
        return ok(r, "", "GT_PRODUCTS", l);
    }

    /** All carriers, or the owners of the truck / trailer / driver asked for (a carrier's own id may come as "driver"). */
    Object getValidTransportCompanies(Req r) {
        List<JsonObject> owners = new ArrayList<>();
        for (String id : new String[]{s(store.find("trucks", "TRUCKID", r.q("truck")), "_TRANSPORTID"), s(store.find("trailers", "TRAILERID", r.q("trailer")), "_TRANSPORTID"),
                s(store.find("drivers", "DRIVERID", r.q("driver")), "_TRANSPORTID"), r.q("driver")}) {
            JsonObject c = store.carrier(id);
            if (c != null && owners.stream().noneMatch(o -> same(s(o, "TRANSPORTID"), id))) owners.add(c);
        }
        return ok(r, "", "GT_TRANSPORT_COMPANIES", owners.isEmpty() ? store.list("transportCompanies") : owners);
    }

    /** Drivers, trailers or trucks of a carrier, by plate (letters and digits, any case). */
    private List<JsonObject> owned(Req r, String list) {
        String owner = r.q("transportID"), p = r.q("plate") == null ? "" : r.q("plate").replaceAll("[^\\p{L}\\p{N}]", "").toUpperCase();
        return store.list(list).stream().filter(x -> (owner == null || same(s(x, "_TRANSPORTID"), owner))
                && str(x, "PLATE").replaceAll("[^\\p{L}\\p{N}]", "").toUpperCase().contains(p)).toList();
    }

    Object getValidDrivers(Req r) { return ok(r, "", "GT_DRIVERS", owned(r, "drivers")); }

    Object getValidTrailers(Req r) { return ok(r, "", "GT_TRAILERS", owned(r, "trailers")); }

    Object getValidTrucks(Req r) {
        return ok(r, "", "GT_TRUCKS", owned(r, "trucks").stream()
                .map(t -> put(t.deepCopy(), "OBJL_TRAILER_PLATE", str(store.find("trailers", "TRAILERID", s(t, "OBJL_TRAILER")), "PLATE"))).toList());
    }

    // sales orders

    Object salesOrderList(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : store.orders)
            if (mine(r, "soldTo", s(o, "SOLD_TO")) && inRange(s(o, "CREATED_ON"), r.q("dateFrom"), r.q("dateTo")) && (r.q("salesOrder") == null || same(r.q("salesOrder"), s(o, "SALES_ORDER")))) {
                store.refreshOrder(o);
                l.add(o);
            }
        l.sort(Comparator.comparing((JsonObject o) -> str(o, "SALES_ORDER")).reversed());
        return ok(r, "", "GT_SO_LIST", l);
    }

    Object createSalesOrder(Req r) {
        JsonObject b = r.body, cust = isCustomer(r) ? store.find("soldTo", "SOLDTO", sap(r)) : null, k = contract(cust, s(b, "contract"));
        if (cust == null || (s(b, "soldTo") != null && !same(s(b, "soldTo"), sap(r)))) return error("Orders can be placed only for your own company");
        if (s(b, "contract") != null && k == null) return error("Contract " + s(b, "contract") + " is not valid");
        String div = s(b, "division") != null ? s(b, "division") : s(k, "DIVISION"), inco = s(b, "incoterm");
        JsonObject ship = store.find("shipTo", "SHIPTO", s(b, "shipTo")), plant = store.find("plants", "PLANT", s(b, "plant") != null ? s(b, "plant") : s(k, "PLANT")),
                group = store.find("transportGroups", "TRANS_GROUP", s(b, "transpGroup") != null ? s(b, "transpGroup") : s(k, "TRANSP_GROUP"));
        if (!has(cust, "_DIVISIONS", div) || !has(plant, "_DIVISIONS", div) || !has(group, "_DIVISIONS", div))
            return error("Division " + div + ", plant " + s(plant, "PLANT") + " and transport group " + s(group, "TRANS_GROUP") + " don't go together for you");
        if (ship == null || !same(s(ship, "_SOLDTO"), sap(r)) || (k != null && !has(k, "_SHIPTOS", s(ship, "SHIPTO")))) return error("Ship-to " + s(b, "shipTo") + " is not valid");
        if (!has(cust, "_INCOTERMS", inco)) return error("Incoterm " + inco + " is not available for you");
        List<JsonObject> lines = objects(ci(b, "itemList"));
        if (lines.isEmpty()) return error("The order has no items");
        String no = store.next(store.orders, "SALES_ORDER");
        JsonObject o = put(new JsonObject(), "SALES_ORDER", no, "CREATED_ON", day(0), "DIVISION", div, "TRANSP_GROUP", s(group, "TRANS_GROUP"), "INCOTERMS", inco,
                "PLANT", s(plant, "PLANT"), "SOLD_TO", s(cust, "SOLDTO"), "SHIP_TO", s(ship, "SHIPTO"), "REF_CONTRACT", k == null ? "" : s(k, "CONTRACT"), "COMMENT", str(b, "comment"));
        JsonArray items = new JsonArray();
        Map<String, Double> perMaterial = new HashMap<>();
        for (JsonObject line : lines) {
            JsonObject p = store.product(s(line, "material"));
            double q = d(line, "quantity");
            if (p == null || !div.equals(s(p, "_DIVISION")) || !has(p, "_PLANTS", s(plant, "PLANT"))) return error("Product " + s(line, "material") + " can't be ordered here");
            if (!(q > 0)) return error("The quantity of " + s(p, "MATERIAL") + " must be above zero");
            perMaterial.merge(s(p, "MATERIAL"), q, Double::sum);
            items.add(put(new JsonObject(), "ITEM_POSITION", String.format("%06d", 10 * (items.size() + 1)), "MATERIAL", s(p, "MATERIAL"), "QUANTITY", round(q),
                    "DELIVERY_DATE", s(b, "deliveryDate") != null ? s(b, "deliveryDate") : day(1), "DELIVERY_TIME", s(b, "deliveryTime") != null ? s(b, "deliveryTime") : "080000"));
        }
        if (k != null) for (Map.Entry<String, Double> m : perMaterial.entrySet()) {
            JsonObject ki = objects(k.get("ITEMS")).stream().filter(it -> same(s(it, "MATERIAL"), m.getKey())).findFirst().orElse(null);
            if (ki == null) return error(m.getKey() + " is not part of contract " + s(k, "CONTRACT"));
            if (m.getValue() > store.contractOpen(k, ki) + 1e-9) return error("Contract " + s(k, "CONTRACT") + " has only " + store.contractOpen(k, ki) + " " + str(ki, "UOM") + " of " + m.getKey() + " left");
        }
        o.add("ITEMS", items);
        store.fillOrder(o);
        double value = objects(items).stream().mapToDouble(it -> d(it, "NET_VALUE") + d(it, "TAX_VALUE")).sum();
        JsonObject seg = segment(cust, div);
        put(o, "CREDIT_STATUS", seg != null && d(credit(cust, seg, null), "TOTAL_EXPOSURE") + value > d(seg, "CREDIT_LIMIT") ? "B" : "A");
        store.orders.add(o);
        return ok(r, "Sales order " + no + " created", "GS_SALESORDER", put(new JsonObject(), "SALESORDER", no));
    }

    /** Rejects the whole order's or the given lines' undelivered rest ("X"); open quantities stay as they are. */
    Object closeSalesOrder(Req r) {
        JsonObject sp = obj(r.body, "SearchParams"), o = store.order(s(sp, "salesOrder"));
        if (o == null || !mine(r, "", s(o, "SOLD_TO"))) return error("Sales order " + s(sp, "salesOrder") + " not found");
        List<JsonObject> targets = "true".equals(s(obj(r.body, "UpdateParams"), "totalRejection")) ? objects(o.get("ITEMS")) : new ArrayList<>();
        if (targets.isEmpty()) for (JsonObject pos : objects(ci(sp, "itemList"))) {
            JsonObject it = item(o, s(pos, "itemPosition"));
            if (it == null) return error("Item " + s(pos, "itemPosition") + " not found in order " + s(o, "SALES_ORDER"));
            targets.add(it);
        }
        int closed = 0;
        for (JsonObject it : targets) if (s(it, "REJECTION") == null && !"C".equals(s(it, "DELIVERY_STATUS"))) { put(it, "REJECTION", "X"); closed++; }
        if (closed == 0) return error("Nothing left to close in order " + s(o, "SALES_ORDER"));
        store.refreshOrder(o);
        return ok(r, closed + " item(s) of order " + s(o, "SALES_ORDER") + " closed");
    }

    private static JsonObject segment(JsonObject cust, String division) {
        for (JsonObject seg : objects(cust.get("_CREDIT"))) for (JsonObject d : objects(seg.get("DIVISION_LIST"))) if (same(s(d, "DIVISION"), division)) return seg;
        return null;
    }

    /** A credit segment's exposure: open order value, unbilled deliveries and uncleared receivables (posted up to date). */
    private JsonObject credit(JsonObject cust, JsonObject seg, String date) {
        String sold = s(cust, "SOLDTO");
        double sales = 0, deliv = 0, recv = 0;
        for (JsonObject o : store.orders) if (same(s(o, "SOLD_TO"), sold) && segment(cust, s(o, "DIVISION")) == seg) {
            store.refreshOrder(o);
            for (JsonObject it : objects(o.get("ITEMS")))
                if (s(it, "REJECTION") == null && d(it, "QUANTITY") > 0) sales += (d(it, "NET_VALUE") + d(it, "TAX_VALUE")) * d(it, "OPEN_QUANTITY") / d(it, "QUANTITY");
        }
        for (JsonObject d : store.deliveries) if (same(s(d, "SOLD_TO"), sold) && s(d, "BILLING") == null && segment(cust, s(d, "DIVISION")) == seg) deliv += store.gross(d);
        for (JsonObject p : store.payments)
            if (same(s(p, "SOLD_TO"), sold) && s(p, "IS_CLEARED") == null && same(s(p, "COMPANY"), s(seg, "CREDIT_AREA")) && (date == null || str(p, "POSTING_DATE").compareTo(date) <= 0))
                recv += d(p, "AMOUNT");
        return put(seg.deepCopy(), "SOLD_TO", sold, "OPEN_SALES_VALUE", round(sales), "OPEN_DELIV_VALUE", round(deliv), "TOTAL_RECEIVABLES", round(recv),
                "TOTAL_EXPOSURE", round(sales + deliv + recv));
    }

    Object creditList(Req r) {
        JsonObject cust = isCustomer(r) ? customer(r) : null;
        if (cust == null || !cust.has("SOLDTO")) return error("No credit data for " + r.q("soldTo"));
        return ok(r, "", "GT_CUSTOMER_CREDIT", objects(cust.get("_CREDIT")).stream().map(seg -> credit(cust, seg, r.q("date"))).toList());
    }

    Object getPaymentReport(Req r) {
        return ok(r, "", "GT_PAYMENT_REPORT", store.payments.stream()
                .filter(p -> mine(r, "soldTo", s(p, "SOLD_TO")) && inRange(s(p, "POSTING_DATE"), r.q("dateFrom"), r.q("dateTo"))).toList());
    }

    // deliveries and STOs

    Object getDeliveryList(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : store.deliveries)
            if (mine(r, "partner", s(d, role(r))) && inRange(s(d, "DELIVERY_DATE"), r.q("dateFrom"), r.q("dateTo")) && !("true".equals(r.q("onlyOpen")) && "C".equals(s(d, "STATUS")))
                    && (r.q("salesOrder") == null || same(r.q("salesOrder"), s(d, "_SO"))) && (r.q("delivery") == null || same(r.q("delivery"), s(d, "DELIVERY")))
                    && (r.q("sto") == null || same(r.q("sto"), s(d, "_STO")))) l.add(d);
        l.sort(Comparator.comparing((JsonObject d) -> str(d, "DELIVERY")).reversed());
        return ok(r, "", "GT_DELIVERY_LIST", l);
    }

    /** Checks carrier, driver, truck and trailer: known, the carrier's own, a trailer where the truck needs one; null when fine. */
    private String transportProblem(String carrier, String driver, String truck, String trailer) {
        if (carrier != null && store.carrier(carrier) == null) return "Unknown transport company " + carrier;
        JsonObject dr = store.find("drivers", "DRIVERID", driver), tr = store.find("trucks", "TRUCKID", truck), tl = store.find("trailers", "TRAILERID", trailer);
        if ((driver != null && dr == null) || (truck != null && tr == null) || (trailer != null && tl == null)) return "Unknown driver, truck or trailer";
        for (JsonObject x : new JsonObject[]{dr, tr, tl})
            if (x != null && carrier != null && !same(s(x, "_TRANSPORTID"), carrier)) return (x.has("PLATE") ? s(x, "PLATE") : s(x, "NAME")) + " is not with " + str(store.carrier(carrier), "NAME");
        return tr != null && tr.get("TRAILERREQUIRED").getAsBoolean() && trailer == null ? "Truck " + s(tr, "PLATE") + " needs a trailer" : null;
    }

    /** The quantity to take per source line, none above what is open; or the error text. */
    private Object quantities(JsonObject source, JsonObject searchParams) {
        Map<JsonObject, Double> take = new LinkedHashMap<>();
        for (JsonObject line : objects(ci(searchParams, "itemList"))) {
            JsonObject it = item(source, s(line, "itemPosition"));
            double q = d(line, "quantity");
            if (it == null || s(it, "REJECTION") != null) return "Item " + s(line, "itemPosition") + " is not open";
            if (!(q > 0)) return "The quantity of item " + s(it, "ITEM_POSITION") + " must be above zero";
            take.merge(it, q, Double::sum);
        }
        for (Map.Entry<JsonObject, Double> t : take.entrySet())
            if (t.getValue() > d(t.getKey(), "OPEN_QUANTITY") + 1e-9) return "Only " + d(t.getKey(), "OPEN_QUANTITY") + " " + str(t.getKey(), "UOM") + " of item " + s(t.getKey(), "ITEM_POSITION") + " are open";
        return take.isEmpty() ? "No item was given" : take;
    }

    @SuppressWarnings("unchecked")
    private Object deliver(Req r, String sourceKey, String source, Object take, String carrier, JsonObject up, String date, String time) {
        if (take instanceof String problem) return error(problem);
        JsonArray items = new JsonArray();
        ((Map<JsonObject, Double>) take).forEach((it, q) -> items.add(put(new JsonObject(), "ITEM_POSITION", s(it, "ITEM_POSITION"), "DELIVERY_QUANTITY", round(q))));
        String no = store.next(store.deliveries, "DELIVERY");
        JsonObject d = put(new JsonObject(), "DELIVERY", no, sourceKey, source, "CREATION_DATE", day(0), "DELIVERY_DATE", date, "DELIVERY_TIME", time,
                "TRANSPORTID", carrier == null ? "" : carrier, "DRIVER", str(up, "driver"), "TRUCK", str(up, "truck"), "TRAILER", str(up, "trailer"), "DELIVERYCOMMENTS", str(up, "deliveryComments"));
        d.add("ITEMS", items);
        store.deliveries.add(d);
        store.fillDelivery(d);
        return ok(r, "Delivery " + no + " created", "GS_DELIVERY", put(new JsonObject(), "DELIVERY", no));
    }

    Object createDelivery(Req r) {
        JsonObject sp = obj(r.body, "SearchParams"), up = obj(r.body, "UpdateParams"), o = store.order(s(sp, "salesOrder"));
        String carrier = s(up, "transportID"), date = s(sp, "deliveryDate") != null ? s(sp, "deliveryDate") : day(0), problem = transportProblem(carrier, s(up, "driver"), s(up, "truck"), s(up, "trailer"));
        if (o == null || !mine(r, "", s(o, "SOLD_TO"))) return error("Sales order " + s(sp, "salesOrder") + " not found");
        if ("04".equals(s(o, "DIVISION"))) return error("Ready-mix deliveries are scheduled by the plant");
        if (!List.of("A", "D", "").contains(str(o, "CREDIT_STATUS"))) return error("Order " + s(o, "SALES_ORDER") + " is blocked by credit control");
        if (problem != null) return error(problem);
        if (same(carrier, s(o, "SOLD_TO")) && store.freight(s(o, "INCOTERMS"))) return error("Order " + s(o, "SALES_ORDER") + " is delivered carriage paid");
        if (date.compareTo(day(0)) < 0) return error("The delivery date is in the past");
        return deliver(r, "_SO", s(o, "SALES_ORDER"), quantities(o, sp), carrier, up, date, s(sp, "deliveryTime") != null ? s(sp, "deliveryTime") : "080000");
    }

    Object createStoDelivery(Req r) {
        JsonObject sp = obj(r.body, "SearchParams"), up = obj(r.body, "UpdateParams"), sto = store.sto(s(sp, "sto"));
        if (sto == null || !mine(r, "", s(sto, "_TRANSPORTID"))) return error("STO " + s(sp, "sto") + " not found");
        String problem = transportProblem(sap(r), s(up, "driver"), s(up, "truck"), s(up, "trailer"));
        return problem != null ? error(problem) : deliver(r, "_STO", s(sto, "STO"), quantities(sto, sp), sap(r), up, day(0), "080000");
    }

    /** Sets carrier, driver, truck and trailer until the truck has left; what is not sent stays, unless the carrier changes. */
    Object changeDeliveryPartners(Req r) {
        JsonObject sp = obj(r.body, "SearchParams"), up = obj(r.body, "UpdateParams"), d = store.delivery(s(sp, "delivery"));
        if (d == null || !mine(r, "", s(d, role(r)))) return error("Delivery " + s(sp, "delivery") + " not found");
        if (reached(d, "TRUCK_EXIT")) return error("The truck of delivery " + s(d, "DELIVERY") + " has already left the plant");
        String[] keys = {"TRANSPORTID", "DRIVER", "TRUCK", "TRAILER"}, v = {s(up, "transportID"), s(up, "driver"), s(up, "truck"), s(up, "trailer")};
        boolean sameCarrier = v[0] == null || same(v[0], s(d, "TRANSPORTID"));
        for (int i = 0; i < 4; i++) if (v[i] == null && (i == 0 || sameCarrier)) v[i] = s(d, keys[i]);
        String problem = transportProblem(v[0], v[1], v[2], v[3]);
        if (problem != null) return error(problem);
        for (int i = 0; i < 4; i++) put(d, keys[i], v[i] == null ? "" : v[i]);
        store.fillDelivery(d);
        return ok(r, "Delivery " + s(d, "DELIVERY") + " updated");
    }

    Object stoList(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject sto : store.stos)
            if (mine(r, "transport", s(sto, "_TRANSPORTID")) && inRange(s(sto, "CREATION_DATE"), r.q("date_from"), r.q("date_to")) && (r.q("sto") == null || same(r.q("sto"), s(sto, "STO")))) {
                store.refreshSto(sto);
                l.add(sto);
            }
        l.sort(Comparator.comparing((JsonObject o) -> str(o, "STO")).reversed());
        return ok(r, "", "GT_STO_LIST", l);
    }
}
