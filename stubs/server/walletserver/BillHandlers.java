// Stands in for the wallet app's backend (which can't be had): utility bills -- one-step
// (prepaid) payment with tokens, two-step bill lookup and payment, multi-step payment, pending
// bills, bill status and bill-account associations.
package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static walletserver.WalletServer.fail;
import static walletserver.WalletServer.obj;
import static walletserver.WalletServer.ok;

final class BillHandlers {

    static final String BILL_PAYMENT = "Utility BillPayment";

    private final Store store;

    private BillHandlers(Store store) {
        this.store = store;
    }

    static void register(WalletServer server) {
        BillHandlers h = new BillHandlers(server.store);
        server.route("bill/payPrepaidBill", true, h::payOneStep);
        server.route("bill/getbilldetail", true, h::billDetail);
        server.route("bill/payregularbill", true, h::payRegular);
        server.route("bill/paymultistepbill", true, h::payMultiStep);
        server.route("bill/getpending", true, h::pending);
        server.route("bill/paypending", true, h::payPending);
        server.route("bill/getstatuslist", true, h::statusList);
        server.route("bill/showstatus", true, h::showStatus);
        server.route("report/getlastprepaytokens", true, h::lastTokens);
        server.route("bill/getassoc", true, h::associations);
        server.route("bill/addassoc", true, h::addAssociation);
        server.route("bill/cancelassoc", true, h::cancelAssociation);
    }

    // ---- one step: pay at once (prepaid meters issue a token) ----

    private JsonObject payOneStep(WalletServer.Call call) {
        Store.Account a = call.account;
        JsonObject company = store.company(call.str("companyCode"));
        if (company == null || !"onestep".equals(Store.str(company, "paymentType"))) {
            return fail("400", "This company can't be paid this way.");
        }
        JsonObject input = call.obj("prepaidParams");
        String account = "";
        BigDecimal amount = null;
        BigDecimal price = null;
        for (JsonElement e : store.params(company)) {
            JsonObject p = e.getAsJsonObject();
            String code = Store.str(p, "code");
            String value = Store.str(input, code).trim();
            if ("dropdown".equals(Store.str(p, "type"))) {
                JsonObject chosen = choice(p, value);
                if (chosen == null) {
                    if ("Y".equals(Store.str(p, "required"))) {
                        return fail("400", Store.str(p, "error"));
                    }
                    continue;
                }
                price = Store.money(Store.str(chosen, "value"));
                continue;
            }
            String error = check(p, value);
            if (error != null) {
                return fail("400", error);
            }
            if ("AMNT".equals(code)) {
                amount = Store.money(value);
                if (amount == null || (p.has("min") && amount.compareTo(p.get("min").getAsBigDecimal()) < 0)) {
                    return fail("400", "The least you can pay is " + (p.has("min") ? p.get("min").getAsString() : "1") + " Tk.");
                }
            } else if (account.isEmpty()) {
                account = value;
            }
        }
        if (amount == null) {
            return fail("400", "Please enter the amount.");
        }
        if (price != null && price.compareTo(amount) != 0) {
            return fail("400", "The selected package costs " + Store.plain(price) + " Tk.");
        }
        JsonObject pinFail = WalletHandlers.checkPin(a, call.str("pin"));
        if (pinFail != null) {
            return pinFail;
        }
        if (a.balance.compareTo(amount) < 0) {
            return WalletHandlers.insufficient(a);
        }
        a.balance = a.balance.subtract(amount);
        String code = Store.str(company, "code");
        Store.Txn t = store.addTxn(a, BILL_PAYMENT, amount, "", account, code);
        String message = "Payment of " + Store.plain(amount) + " Tk to " + Store.str(company, "name") + " for "
                + account + " is successful. TxnID: " + t.txnId + ".";
        if ("Y".equals(Store.str(company, "tokenRequired"))) {
            Store.Token token = new Store.Token();
            token.companyCode = code;
            token.meterNo = account;
            token.amount = amount;
            token.date = t.date;
            String digits = store.randomDigits(20);
            token.token = String.join("-", digits.substring(0, 4), digits.substring(4, 8), digits.substring(8, 12),
                    digits.substring(12, 16), digits.substring(16));
            store.tokens.add(0, token);
            message += " Token: " + token.token;
            System.out.println("SMS to " + a.msisdn + ": meter " + account + " token " + token.token);
        }
        JsonObject reply = ok(message);
        reply.addProperty("txnId", t.txnId);
        return reply;
    }

    // ---- two steps: look the bills up, then pay one ----

    private JsonObject billDetail(WalletServer.Call call) {
        JsonObject company = store.company(call.str("company_code"));
        if (company == null) {
            return fail("400", "Unknown company.");
        }
        String account = call.str("account_no").split(",", -1)[0].trim();
        String error = check(store.params(company).get(0).getAsJsonObject(), account);
        if (error != null) {
            return fail("400", error);
        }
        List<Store.Bill> unpaid = unpaid(store.billsOf(Store.str(company, "code"), account));
        if (unpaid.isEmpty()) {
            return fail("404", "No unpaid bill found for account " + account + ".");
        }
        JsonObject reply = ok(unpaid.size() + " unpaid bill(s) found.");
        reply.addProperty("bill_count", unpaid.size());
        reply.add("bill_detail_list", billList(unpaid, call.account.msisdn));
        return reply;
    }

    private JsonObject payRegular(WalletServer.Call call) {
        Store.Account a = call.account;
        JsonObject pinFail = WalletHandlers.checkPin(a, call.str("pin"));
        if (pinFail != null) {
            return pinFail;
        }
        JsonElement list = call.body.get("pay_detail_list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().isEmpty()) {
            return fail("400", "No bill was chosen.");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : list.getAsJsonArray()) {
            BigDecimal amount = Store.money(Store.str(e.getAsJsonObject(), "amount"));
            total = total.add(amount == null ? BigDecimal.ZERO : amount);
        }
        if (a.balance.compareTo(total) < 0) {
            return WalletHandlers.insufficient(a);
        }
        JsonArray response = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            response.add(payOne(a, Store.str(item, "companyCode"), Store.str(item, "billNo"),
                    Store.str(item, "accountNumber"), Store.str(item, "amount")));
        }
        JsonObject reply = ok("Bill payment processed.");
        reply.addProperty("txnId", store.newTxnId());
        reply.add("response", response);
        return reply;
    }

    /** Pays one bill and answers in the shape of the app's ResponseItem; the status tells the outcome. */
    private JsonObject payOne(Store.Account a, String companyCode, String billNo, String account, String amountText) {
        Store.Bill b = store.bill(companyCode, billNo);
        BigDecimal amount = Store.money(amountText);
        String error = null;
        if (b == null || !b.accountNumber.equals(account)) {
            error = "Bill " + billNo + " was not found for account " + account + ".";
        } else if (b.paid) {
            error = "Bill " + billNo + " is already paid.";
        } else if (amount == null || amount.compareTo(BigDecimal.valueOf(b.amount)) != 0) {
            error = "The amount of bill " + billNo + " is " + b.amount + " Tk.";
        } else if (a.balance.compareTo(amount) < 0) {
            error = "Insufficient balance. Your balance is " + Store.balanceText(a.balance) + " Tk.";
        }
        if (error != null) {
            return obj("txnStatus", "400", "message", error, "txnId", "", "amount", amount == null ? 0 : amount.intValue(),
                    "companyCode", companyCode, "categoryCode", store.categoryOf(companyCode), "accountNumber", account,
                    "billNo", billNo, "billDueDate", b == null ? "" : b.due.format(Store.DAY), "trId", "");
        }
        Store.Txn t = pay(a, b);
        return obj("txnStatus", "200", "message", "Bill " + b.billNo + " of " + b.amount + " Tk is paid. TxnID: " + t.txnId + ".",
                "txnId", t.txnId, "amount", b.amount, "companyCode", b.companyCode, "categoryCode", b.categoryCode,
                "accountNumber", b.accountNumber, "billNo", b.billNo, "billDueDate", b.due.format(Store.DAY), "trId", t.txnId);
    }

    private Store.Txn pay(Store.Account a, Store.Bill b) {
        BigDecimal amount = BigDecimal.valueOf(b.amount);
        a.balance = a.balance.subtract(amount);
        Store.Txn t = store.addTxn(a, BILL_PAYMENT, amount, "", b.accountNumber, b.companyCode);
        b.paid = true;
        b.paidOn = LocalDate.now();
        b.txnId = t.txnId;
        b.paidBy = a.msisdn;
        return t;
    }

    // ---- multi step: account -> bill list -> confirm -> PIN ----

    private JsonObject payMultiStep(WalletServer.Call call) {
        Store.Account a = call.account;
        JsonObject company = store.company(call.str("companyCode"));
        if (company == null || !"multistep".equals(Store.str(company, "paymentType"))) {
            return fail("400", "This company can't be paid this way.");
        }
        int step;
        try {
            step = Integer.parseInt(call.str("step"));
        } catch (NumberFormatException e) {
            return fail("400", "Unknown payment step.");
        }
        JsonObject data = call.obj("data");
        JsonObject accountParam = store.params(company).get(0).getAsJsonObject();
        String accountKey = Store.str(accountParam, "code");
        String account = Store.str(data, accountKey).trim();
        String error = check(accountParam, account);
        if (error != null) {
            return fail("400", error);
        }
        String code = Store.str(company, "code");
        if (step == 1) {
            List<Store.Bill> unpaid = unpaid(store.billsOf(code, account));
            if (unpaid.isEmpty()) {
                return fail("404", "No unpaid bill found for account " + account + ".");
            }
            JsonObject reply = multiStep("Choose the bill to pay.", 2, "billList", false);
            reply.addProperty("screen_header", "Unpaid bills of account " + account);
            reply.add("values_to_carry", obj(accountKey, account));
            JsonArray bills = billList(unpaid, a.msisdn);
            // This list names the month by its number (the app's MultiStepPendingAdapter), not as yyyyMM.
            for (JsonElement e : bills) {
                JsonObject bill = e.getAsJsonObject();
                bill.addProperty("billMonth", String.valueOf(Integer.parseInt(Store.str(bill, "billMonth").substring(4))));
            }
            reply.add("bill_list_data", bills);
            return reply;
        }
        Store.Bill b = store.bill(code, Store.str(data, "billNo"));
        if (b == null || !b.accountNumber.equals(account)) {
            return fail("404", "The bill was not found for account " + account + ".");
        }
        if (b.paid) {
            return fail("400", "Bill " + b.billNo + " is already paid.");
        }
        if (step == 2) {
            JsonObject reply = multiStep("Please confirm the payment.", 3, "confirm", true);
            reply.addProperty("screen_header", Store.str(company, "name"));
            reply.addProperty("screen_footer", "The amount is taken from your wallet balance.");
            JsonArray display = new JsonArray();
            display.add(obj("label", "Account number", "value", account));
            display.add(obj("label", "Bill number", "value", b.billNo));
            display.add(obj("label", "Bill month", "value", b.billMonth));
            display.add(obj("label", "Due date", "value", b.due.format(Store.DAY)));
            display.add(obj("label", "Amount", "value", b.amount + " Tk"));
            reply.add("display_data", display);
            reply.add("values_to_carry", obj(accountKey, account, "billNo", b.billNo, "AMNT", String.valueOf(b.amount)));
            return reply;
        }
        JsonObject pinFail = WalletHandlers.checkPin(a, Store.str(data, "PIN"));
        if (pinFail != null) {
            return pinFail;
        }
        if (a.balance.compareTo(BigDecimal.valueOf(b.amount)) < 0) {
            return WalletHandlers.insufficient(a);
        }
        Store.Txn t = pay(a, b);
        JsonObject reply = multiStep("Bill " + b.billNo + " of " + b.amount + " Tk is paid. TxnID: " + t.txnId + ".", step, "confirm", true);
        reply.addProperty("txnId", t.txnId);
        reply.add("bill_receipt_info", obj("accountNo", account, "billNo", b.billNo, "amount", String.valueOf(b.amount)));
        return reply;
    }

    private static JsonObject multiStep(String message, int step, String screen, boolean isFinal) {
        JsonObject o = ok(message);
        o.addProperty("txnId", "");
        o.addProperty("step", step);
        o.addProperty("screen_type", screen);
        o.addProperty("screen_header", "");
        o.addProperty("screen_footer", "");
        o.addProperty("is_final", isFinal);
        o.add("fields", new JsonArray());
        o.add("display_data", new JsonArray());
        o.add("values_to_carry", new JsonObject());
        o.add("bill_list_data", new JsonArray());
        return o;
    }

    // ---- pending bills of the wallet's associated accounts ----

    private JsonObject pending(WalletServer.Call call) {
        Store.Account a = call.account;
        List<Store.Bill> due = new ArrayList<>();
        for (Store.Assoc as : a.assocs) {
            due.addAll(unpaid(store.billsOf(as.companyCode(), as.accountNumber())));
        }
        due.sort(Comparator.comparing((Store.Bill b) -> b.due));
        JsonArray list = new JsonArray();
        for (Store.Bill b : due) {
            list.add(obj("accountNumber", b.accountNumber, "amount", b.amount, "billDateStr", b.due.format(Store.DAY),
                    "billMonth", b.billMonth, "billNo", b.billNo, "billStatus", "Unpaid", "categoryCode", b.categoryCode,
                    "companyCode", b.companyCode, "msisdn", a.msisdn,
                    "pendingBills", String.valueOf(unpaid(store.billsOf(b.companyCode, b.accountNumber)).size()),
                    "enable", false));
        }
        JsonObject reply = ok(list.isEmpty() ? "You have no pending bill." : list.size() + " pending bill(s).");
        reply.addProperty("txnId", store.newTxnId());
        reply.addProperty("billCount", list.size());
        reply.add("billDetailsList", list);
        return reply;
    }

    private JsonObject payPending(WalletServer.Call call) {
        Store.Account a = call.account;
        JsonObject pinFail = WalletHandlers.checkPin(a, call.str("pin"));
        if (pinFail != null) {
            return pinFail;
        }
        return payOne(a, call.str("companyCode"), call.str("billNo"), call.str("accountNumber"), call.str("amount"));
    }

    // ---- bill status ----

    private JsonObject statusList(WalletServer.Call call) {
        List<Store.Bill> all = store.billsOf(call.str("company_code"), call.str("account_no").trim());
        if (all.isEmpty()) {
            return fail("404", "No bill found for this account.");
        }
        JsonObject reply = ok(all.size() + " bill(s) found.");
        reply.addProperty("bill_count", all.size());
        reply.add("bill_detail_list", billList(all, call.account.msisdn));
        return reply;
    }

    private JsonObject showStatus(WalletServer.Call call) {
        Store.Bill b = store.bill(call.str("company_code"), call.str("bill_no"));
        if (b == null || !b.accountNumber.equals(call.str("account_no").trim())) {
            return fail("404", "The bill was not found.");
        }
        JsonObject reply = ok(b.paid ? "Bill " + b.billNo + " is paid." : "Bill " + b.billNo + " is not paid yet.");
        reply.addProperty("amount", String.valueOf(b.amount));
        reply.addProperty("bill_date", b.paid ? b.paidOn.format(Store.DAY) : "");
        reply.addProperty("bill_status", b.paid ? "paid" : "unpaid");
        reply.addProperty("txnId", b.txnId);
        return reply;
    }

    // ---- prepaid tokens ----

    private JsonObject lastTokens(WalletServer.Call call) {
        String company = call.str("company_code");
        String meter = call.str("meterno").trim();
        JsonArray list = new JsonArray();
        for (Store.Token t : store.tokens) {
            if (list.size() < 5 && t.companyCode.equalsIgnoreCase(company) && t.meterNo.equals(meter)) {
                list.add(obj("sequence", String.valueOf(list.size() + 1), "amount", Store.plain(t.amount),
                        "billDate", t.date.format(Store.DAY), "token", t.token));
            }
        }
        JsonObject reply = ok(list.isEmpty() ? "No token found for meter " + meter + "." : list.size() + " token(s) found.");
        reply.addProperty("txnId", store.newTxnId());
        reply.addProperty("meterNo", meter);
        reply.addProperty("count", list.size());
        reply.add("tokenList", list);
        return reply;
    }

    // ---- associations ----

    private JsonObject associations(WalletServer.Call call) {
        JsonObject reply = ok(call.account.assocs.isEmpty() ? "No account is associated." : "Associated accounts loaded.");
        reply.add("assoc_list", assocList(call.account));
        return reply;
    }

    private JsonObject addAssociation(WalletServer.Call call) {
        Store.Account a = call.account;
        JsonObject company = store.company(call.str("companyCode"));
        String category = call.str("categoryCode");
        if (company == null || (!category.isEmpty() && !category.equals(Store.str(company, "categoryCode")))) {
            return fail("400", "Please choose a company.");
        }
        String account = call.str("accountNumber").trim();
        String error = check(store.params(company).get(0).getAsJsonObject(), account);
        if (error != null) {
            return fail("400", error);
        }
        String code = Store.str(company, "code");
        for (Store.Assoc as : a.assocs) {
            if (as.companyCode().equals(code) && as.accountNumber().equals(account)) {
                return fail("409", "Account " + account + " is already associated.");
            }
        }
        a.assocs.add(new Store.Assoc(code, Store.str(company, "categoryCode"), account));
        JsonObject reply = ok("Account " + account + " of " + Store.str(company, "name") + " is associated.");
        reply.add("assoc_list", assocList(a));
        return reply;
    }

    private JsonObject cancelAssociation(WalletServer.Call call) {
        Store.Account a = call.account;
        String code = call.str("companyCode");
        String account = call.str("accountNumber").trim();
        boolean removed = a.assocs.removeIf(as -> as.companyCode().equals(code) && as.accountNumber().equals(account));
        if (!removed) {
            return fail("404", "Account " + account + " is not associated.");
        }
        JsonObject reply = ok("Account " + account + " is no longer associated.");
        reply.add("assoc_list", assocList(a));
        return reply;
    }

    private static JsonArray assocList(Store.Account a) {
        JsonArray list = new JsonArray();
        for (Store.Assoc as : a.assocs) {
            list.add(obj("companyCode", as.companyCode(), "categoryCode", as.categoryCode(), "accountNumber", as.accountNumber()));
        }
        return list;
    }

    // ---- helpers ----

    /** Bills in the shape of the app's BillDetailListItem. */
    private JsonArray billList(List<Store.Bill> bills, String msisdn) {
        JsonArray list = new JsonArray();
        for (Store.Bill b : bills) {
            JsonObject company = store.company(b.companyCode);
            String accountKey = Store.str(store.params(company).get(0).getAsJsonObject(), "code");
            JsonArray params = new JsonArray();
            params.add(obj("order", 1, "name", "Account number", "value", b.accountNumber, "key", accountKey));
            params.add(obj("order", 2, "name", "Bill month", "value", b.billMonth, "key", "BILL_MONTH"));
            params.add(obj("order", 3, "name", "Due date", "value", b.due.format(Store.DAY), "key", "DUE_DATE"));
            list.add(obj("amount", b.amount, "companyCode", b.companyCode, "categoryCode", b.categoryCode,
                    "accountNumber", b.accountNumber, "billNo", b.billNo, "billMonth", b.billMonth,
                    "billDateStr", b.due.format(Store.DAY), "billStatus", b.paid ? "Paid" : "Unpaid",
                    "pendingBills", String.valueOf(unpaid(store.billsOf(b.companyCode, b.accountNumber)).size()),
                    "msisdn", msisdn, "billParams", params));
        }
        return list;
    }

    private static List<Store.Bill> unpaid(List<Store.Bill> bills) {
        List<Store.Bill> out = new ArrayList<>();
        for (Store.Bill b : bills) {
            if (!b.paid) {
                out.add(b);
            }
        }
        return out;
    }

    /** Null when the value suits the bill parameter (required, full-match regex, length), else its error. */
    private static String check(JsonObject param, String value) {
        if (value.isEmpty()) {
            return "Y".equals(Store.str(param, "required")) ? Store.str(param, "error") : null;
        }
        String regex = Store.str(param, "regex");
        int length = param.get("length").getAsInt();
        if ((!regex.isEmpty() && !value.matches(regex)) || (length > 0 && value.length() > length)) {
            return Store.str(param, "error");
        }
        return null;
    }

    /** The dropdown entry the app sent (the JSON text of {code, description, value}), or null. */
    private static JsonObject choice(JsonObject param, String sent) {
        String code = sent;
        try {
            JsonElement e = JsonParser.parseString(sent);
            if (e.isJsonObject()) {
                code = Store.str(e.getAsJsonObject(), "code");
            }
        } catch (RuntimeException ignored) {
            // a bare code
        }
        for (JsonElement v : param.getAsJsonArray("values")) {
            if (Store.str(v.getAsJsonObject(), "code").equals(code)) {
                return v.getAsJsonObject();
            }
        }
        return null;
    }
}
