// Stands in for the wallet app's backend (which can't be had): balance, transaction history,
// statement PDF, mobile recharge, employee cash-in and add money through a gateway page.
package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static walletserver.WalletServer.fail;
import static walletserver.WalletServer.obj;
import static walletserver.WalletServer.ok;

final class WalletHandlers {

    static final String RECHARGE = "Recharge";
    static final String OTHER_RECHARGE = "Other Recharge";
    static final String SKITTO_RECHARGE = "XCOM Recharge";
    static final String SKITTO_OTHER_RECHARGE = "XCOM Other Recharge";
    static final String EMPLOYEE_CASH_IN = "Cash in";
    static final String ADD_MONEY = "Bank Initiated GPAY CashIn";

    private final Store store;

    private WalletHandlers(Store store) {
        this.store = store;
    }

    static void register(WalletServer server) {
        WalletHandlers h = new WalletHandlers(server.store);
        server.route("wallet/balancecheck", true, h::balance);
        server.route("wallet/lasttran", true, h::lastTransactions);
        server.rawRoute("bill/statement", true, h::statement);
        server.route("recharge/flexiloadown", true, call -> h.recharge(call, false, true));
        server.route("recharge/flexiloadother", true, call -> h.recharge(call, false, false));
        server.route("recharge/skitto", true, call -> h.recharge(call, true, !call.body.has("msisdn2")));
        server.route("gpemp/cashin", true, h::employeeCashIn);
        server.route("generateSofToken", true, h::sofToken);
    }

    private JsonObject balance(WalletServer.Call call) {
        JsonObject reply = ok("Balance checked.");
        reply.addProperty("balance", Store.balanceText(call.account.balance));
        reply.addProperty("txnId", store.newTxnId());
        return reply;
    }

    private JsonObject lastTransactions(WalletServer.Call call) {
        JsonArray list = new JsonArray();
        for (Store.Txn t : call.account.txns) {
            list.add(obj("date", t.date.format(Store.TXN_TIME), "txn_id", t.txnId, "other_msisdn", t.otherMsisdn,
                    "account_number", t.accountNumber, "service_type", t.serviceType, "amount", t.amount,
                    "service_charge", Store.plain(t.charge), "company", t.company));
        }
        JsonObject reply = ok(list.isEmpty() ? "No transactions yet." : "Transactions loaded.");
        reply.addProperty("txn_id", store.newTxnId());
        reply.add("last_transaction", list);
        return reply;
    }

    /**
     * The wallet's transactions from the first day of "from" to the last of "to" (dd-MM-yyyy), for
     * the bill account when company_code and account_no are given. No transaction: empty body.
     */
    private byte[] statement(WalletServer.Call call) {
        LocalDate from;
        LocalDate to;
        try {
            DateTimeFormatter f = DateTimeFormatter.ofPattern("dd-MM-yyyy");
            from = YearMonth.from(LocalDate.parse(call.str("from"), f)).atDay(1);
            to = YearMonth.from(LocalDate.parse(call.str("to"), f)).atEndOfMonth();
        } catch (DateTimeParseException e) {
            return new byte[0];
        }
        String company = call.str("company_code");
        String account = call.str("account_no");
        boolean forBill = !company.isEmpty() && !"null".equals(company);
        List<String> lines = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        List<Store.Txn> txns = new ArrayList<>(call.account.txns);
        Collections.reverse(txns);
        for (Store.Txn t : txns) {
            LocalDate day = t.date.toLocalDate();
            if (day.isBefore(from) || day.isAfter(to)) {
                continue;
            }
            if (forBill && !(t.company.equalsIgnoreCase(company)
                    && (account.isEmpty() || "null".equals(account) || t.accountNumber.equals(account)))) {
                continue;
            }
            lines.add(String.format("%-19s  %-10s  %-26s  %-14s  %10s", t.date.format(Store.TXN_TIME), t.txnId,
                    t.serviceType, "null".equals(t.accountNumber) ? "" : t.accountNumber, Store.balanceText(t.amount)));
            total = total.add(t.amount);
        }
        if (lines.isEmpty()) {
            return new byte[0];
        }
        List<String> head = new ArrayList<>();
        head.add("Wallet: " + call.account.msisdn);
        if (forBill) {
            head.add("Bill account: " + company + " " + account);
        }
        head.add("Period: " + from.format(Store.DAY) + " to " + to.format(Store.DAY));
        head.add("");
        head.add(String.format("%-19s  %-10s  %-26s  %-14s  %10s", "Date", "Txn ID", "Service", "Account", "Amount"));
        head.addAll(lines);
        head.add("");
        head.add(lines.size() + " transaction(s), total " + Store.balanceText(total) + " Tk");
        return StatementPdf.build("Wallet statement", head);
    }

    // ---- recharge ----

    private JsonObject recharge(WalletServer.Call call, boolean skitto, boolean own) {
        Store.Account a = call.account;
        String target = own ? a.msisdn : Store.normalise(call.str("msisdn2"));
        if (!Store.validMsisdn(target)) {
            return fail("400", "Please enter a valid 11-digit mobile number.");
        }
        boolean ours = false;
        for (JsonElement prefix : store.config.getAsJsonArray("rechargeNumberPrefixes")) {
            ours |= target.startsWith(prefix.getAsString());
        }
        if (!ours) {
            return fail("400", target + " is not on our network and can't be recharged here.");
        }
        BigDecimal amount = Store.money(call.str("amount"));
        if (amount == null || amount.stripTrailingZeros().scale() > 0) {
            return fail("400", "Please enter the amount in whole taka.");
        }
        JsonObject offer = offer(call.str("offerId"));
        if (!call.str("offerId").isEmpty()) {
            if (offer == null) {
                return fail("400", "The selected offer is not available.");
            }
            if (offer.get("amount").getAsBigDecimal().compareTo(amount) != 0) {
                return fail("400", "The offer costs " + Store.plain(offer.get("amount").getAsBigDecimal()) + " Tk.");
            }
            if ("true".equalsIgnoreCase(Store.str(offer, "confirmationRequired"))
                    && !"YES".equalsIgnoreCase(call.str("consent")) && !skitto) {
                return fail("400", Store.str(offer, "confirmationMessage"));
            }
        }
        int min = store.cfgInt("rechargeMinimum");
        int max = store.cfgInt("rechargeMaximum");
        if (amount.compareTo(BigDecimal.valueOf(max)) > 0) {
            return fail("400", "The most you can recharge at once is " + max + " Tk.");
        }
        if (amount.compareTo(BigDecimal.valueOf(min)) < 0 && offer(amount) == null) {
            return fail("400", "The least you can recharge is " + min + " Tk, except for offer amounts.");
        }
        JsonObject pinFail = checkPin(a, call.str("pin"));
        if (pinFail != null) {
            return pinFail;
        }
        if (a.balance.compareTo(amount) < 0) {
            return insufficient(a);
        }
        a.balance = a.balance.subtract(amount);
        String type = skitto ? (own ? SKITTO_RECHARGE : SKITTO_OTHER_RECHARGE) : (own ? RECHARGE : OTHER_RECHARGE);
        Store.Txn t = store.addTxn(a, type, amount, target, target, "");
        if (offer == null) {
            offer = offer(amount);
        }
        String what = offer == null ? "" : " with " + Store.str(offer, "name") + " (" + Store.str(offer, "validity") + ")";
        JsonObject reply = ok("Recharge of " + Store.plain(amount) + " Tk to " + target + what
                + " is successful. TxnID: " + t.txnId + ". Balance: " + Store.balanceText(a.balance) + " Tk.");
        reply.addProperty("txnId", t.txnId);
        return reply;
    }

    private JsonObject offer(String id) {
        for (JsonElement type : store.seed.getAsJsonArray("offers")) {
            for (JsonElement item : type.getAsJsonObject().getAsJsonArray("items")) {
                if (!id.isEmpty() && id.equals(Store.str(item.getAsJsonObject(), "id"))) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject offer(BigDecimal amount) {
        for (JsonElement type : store.seed.getAsJsonArray("offers")) {
            for (JsonElement item : type.getAsJsonObject().getAsJsonArray("items")) {
                if (item.getAsJsonObject().get("amount").getAsBigDecimal().compareTo(amount) == 0) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // ---- employee cash-in ----

    private JsonObject employeeCashIn(WalletServer.Call call) {
        Store.Account a = call.account;
        if (!"GPEMPLOYEE".equalsIgnoreCase(a.grade)) {
            return fail("403", "Employee cash-in is for employees only.");
        }
        BigDecimal amount = Store.money(call.str("AMNT"));
        if (amount == null) {
            return fail("400", "Please enter a valid amount.");
        }
        BigDecimal limit = BigDecimal.valueOf(store.cfgInt("employeeMonthlyCashInLimit"));
        YearMonth month = YearMonth.now();
        BigDecimal used = BigDecimal.ZERO;
        for (Store.Txn t : a.txns) {
            if (EMPLOYEE_CASH_IN.equals(t.serviceType) && YearMonth.from(t.date).equals(month)) {
                used = used.add(t.amount);
            }
        }
        BigDecimal left = limit.subtract(used);
        if (amount.compareTo(left) > 0) {
            return fail("400", "This is over your monthly limit. You can cash in up to "
                    + Store.plain(left.max(BigDecimal.ZERO)) + " Tk more this month.");
        }
        a.balance = a.balance.add(amount);
        Store.Txn t = store.addTxn(a, EMPLOYEE_CASH_IN, amount, "", "", "");
        JsonObject reply = ok("Cash-in of " + Store.plain(amount) + " Tk is successful. TxnID: " + t.txnId
                + ". Balance: " + Store.balanceText(a.balance) + " Tk.");
        reply.addProperty("txnId", t.txnId);
        return reply;
    }

    // ---- add money ----

    private JsonObject sofToken(WalletServer.Call call) {
        String target = Store.normalise(call.str("otherMsisdn"));
        if (target.isEmpty()) {
            target = call.account.msisdn;
        }
        if (!store.accounts.containsKey(target)) {
            return fail("404", "There is no wallet for " + target + ".");
        }
        BigDecimal amount = Store.money(call.str("amount"));
        int min = store.cfgInt("addMoneyMinimum");
        int max = store.cfgInt("addMoneyMaximum");
        if (amount == null || amount.compareTo(BigDecimal.valueOf(min)) < 0 || amount.compareTo(BigDecimal.valueOf(max)) > 0) {
            return fail("400", "You can add " + min + " to " + max + " Tk at a time.");
        }
        Store.SofPayment p = new Store.SofPayment();
        p.token = store.randomHex(12);
        p.payer = call.account.msisdn;
        p.target = target;
        p.gateway = call.str("gatewayId").isEmpty() ? "all" : call.str("gatewayId");
        p.amount = amount;
        store.sofPayments.put(p.token, p);
        JsonObject reply = ok("Continue on the payment page.");
        reply.addProperty("responseToken", call.baseUrl + "sof/pay?token=" + p.token);
        return reply;
    }

    /** The gateway pages (GET): the payment form, its confirmation and its cancellation; else null. */
    static String sofPage(WalletServer server, String path, Map<String, String> query, String base) {
        Store store = server.store;
        Store.SofPayment p = store.sofPayments.get(query.getOrDefault("token", ""));
        if (!path.startsWith("sof/pay")) {
            return null;
        }
        if (p == null) {
            return page("Payment not found", "<p>This payment link is not valid.</p>", "failed", "The payment link is not valid.");
        }
        String what = Store.plain(p.amount) + " Tk to wallet " + p.target;
        if (path.equals("sof/pay")) {
            if (p.done) {
                return page("Already paid", "<p>" + what + " has already been paid.</p>", null, null);
            }
            return page("Add money", "<p>Gateway: <b>" + esc(p.gateway) + "</b></p><p>Pay <b>" + what + "</b></p>"
                    + "<form method='get' action='" + base + "sof/pay/confirm'><input type='hidden' name='token' value='" + p.token + "'>"
                    + "<button id='pay' type='submit'>Pay " + Store.plain(p.amount) + " Tk</button></form>"
                    + "<form method='get' action='" + base + "sof/pay/cancel'><input type='hidden' name='token' value='" + p.token + "'>"
                    + "<button id='cancel' type='submit'>Cancel</button></form>", null, null);
        }
        if (path.equals("sof/pay/confirm")) {
            if (p.done) {
                return page("Already paid", "<p>" + what + " has already been paid.</p>", "failed", "This payment has already been made.");
            }
            p.done = true;
            Store.Account target = store.accounts.get(p.target);
            target.balance = target.balance.add(p.amount);
            Store.Txn t = store.addTxn(target, ADD_MONEY, p.amount, p.payer, "", "");
            String message = "Added " + what + ". TxnID: " + t.txnId;
            return page("Payment successful", "<p>" + message + "</p>", "success", message);
        }
        if (path.equals("sof/pay/cancel")) {
            store.sofPayments.remove(p.token);
            return page("Payment cancelled", "<p>The payment was cancelled.</p>", "failed", "The payment was cancelled.");
        }
        return null;
    }

    /** A page; with a status it also tells the app through NativeInterface.onProceed. */
    private static String page(String title, String body, String status, String message) {
        String script = status == null ? "" : "<script>if (window.NativeInterface) { NativeInterface.onProceed('"
                + status + "', '" + message.replace("'", "\\'") + "'); }</script>";
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + script + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- shared by the payment handlers ----

    /** Null when the PIN is the wallet's, else the failure reply. */
    static JsonObject checkPin(Store.Account a, String pin) {
        return a.pin.equals(pin) ? null : fail("400", "Wrong PIN. Please try again.");
    }

    static JsonObject insufficient(Store.Account a) {
        return fail("400", "Insufficient balance. Your balance is " + Store.balanceText(a.balance) + " Tk.");
    }
}
