// Stands in for the wallet app's backend (which can't be had): the in-memory state of the
// stand-in server -- wallets, transactions, bills, tokens, sessions, OTPs -- loaded from seed.json.
// Every method is called with the Store's lock held (WalletServer synchronizes on it).
package walletserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    static final DateTimeFormatter TXN_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyyMM");
    static final DateTimeFormatter REMINDER_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

    static final String ACTIVE = "ACTIVE";
    static final String BLOCKED = "BLOCKED";
    static final String PIN_RESET = "PIN_RESET";

    static final class Account {
        String msisdn;
        String pin;
        BigDecimal balance;
        String grade;
        String status;
        int wrongPins;
        String firstName;
        String lastName;
        String email;
        String nid;
        String dob; // ddMMyyyy, "" when unknown
        String firebaseId = "";
        JsonObject nirvoy; // null while not registered
        final Set<String> devices = new HashSet<>();
        final List<Assoc> assocs = new ArrayList<>();
        final List<Txn> txns = new ArrayList<>(); // newest first
        final List<JsonObject> favourites = new ArrayList<>();
    }

    record Assoc(String companyCode, String categoryCode, String accountNumber) {
    }

    static final class Txn {
        LocalDateTime date;
        String txnId;
        String serviceType;
        BigDecimal amount;
        BigDecimal charge = BigDecimal.ZERO;
        String otherMsisdn = "null";
        String accountNumber = "null";
        String company = "null";
    }

    static final class Bill {
        String companyCode;
        String categoryCode;
        String accountNumber;
        String billNo;
        String billMonth; // yyyyMM
        LocalDate due;
        int amount;
        boolean paid;
        LocalDate paidOn;
        String txnId = "";
        String paidBy = "";
    }

    static final class Token {
        String companyCode;
        String meterNo;
        BigDecimal amount;
        LocalDateTime date;
        String token;
    }

    static final class Session {
        String token;
        String msisdn;
        String deviceId;
        long lastUsed;
    }

    static final class Otp {
        String code;
        long expires;
        int wrongTries;
    }

    /** One PIN reset in progress: OTP_SENT -> VERIFIED -> (CHECKED) -> done. */
    static final class Reset {
        String token;
        String msisdn;
        String deviceId;
        String stage;
        long expires;
    }

    /** One add-money payment waiting on the gateway page. */
    static final class SofPayment {
        String token;
        String payer;
        String target;
        String gateway;
        BigDecimal amount;
        boolean done;
    }

    private final SecureRandom random = new SecureRandom();

    JsonObject seed;
    JsonObject config;
    final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Company code -> its seed object, with "categoryCode" added. */
    final Map<String, JsonObject> companies = new LinkedHashMap<>();
    final List<Bill> bills = new ArrayList<>();
    final List<Token> tokens = new ArrayList<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final Map<String, String> lastOtps = new HashMap<>();
    final Map<String, Reset> resets = new HashMap<>();
    final Map<String, SofPayment> sofPayments = new HashMap<>();
    /** "msisdn|notificationId" of the notifications each wallet has read. */
    final Set<String> readNotifications = new LinkedHashSet<>();
    private int txnCounter;
    private int favouriteCounter;

    // ---- loading ----

    void reset() {
        accounts.clear();
        companies.clear();
        bills.clear();
        tokens.clear();
        sessions.clear();
        otps.clear();
        lastOtps.clear();
        resets.clear();
        sofPayments.clear();
        readNotifications.clear();
        txnCounter = 0;
        favouriteCounter = 0;

        seed = loadSeed();
        config = seed.getAsJsonObject("config");
        LocalDate today = LocalDate.now();

        for (JsonElement c : seed.getAsJsonArray("billCategories")) {
            JsonObject category = c.getAsJsonObject();
            for (JsonElement co : category.getAsJsonArray("companies")) {
                JsonObject company = co.getAsJsonObject().deepCopy();
                company.addProperty("categoryCode", str(category, "code"));
                companies.put(str(company, "code"), company);
            }
        }

        List<Txn> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject s = e.getAsJsonObject();
            Account a = new Account();
            a.msisdn = str(s, "msisdn");
            a.pin = str(s, "pin");
            a.balance = new BigDecimal(str(s, "balance")).setScale(2, RoundingMode.HALF_UP);
            a.grade = str(s, "grade");
            a.status = str(s, "status");
            a.firstName = str(s, "firstName");
            a.lastName = str(s, "lastName");
            a.email = str(s, "email");
            a.nid = str(s, "nid");
            a.dob = str(s, "dob");
            a.nirvoy = s.has("nirvoy") ? s.getAsJsonObject("nirvoy").deepCopy() : null;
            for (JsonElement as : s.getAsJsonArray("associations")) {
                String code = str(as.getAsJsonObject(), "companyCode");
                a.assocs.add(new Assoc(code, categoryOf(code), str(as.getAsJsonObject(), "accountNumber")));
            }
            for (JsonElement t : s.getAsJsonArray("transactions")) {
                JsonObject ts = t.getAsJsonObject();
                Txn txn = new Txn();
                txn.date = LocalDateTime.of(today.minusDays(ts.get("daysAgo").getAsInt()), LocalTime.parse(str(ts, "time")));
                txn.serviceType = str(ts, "serviceType");
                txn.amount = new BigDecimal(str(ts, "amount"));
                txn.otherMsisdn = orNull(str(ts, "otherMsisdn"));
                txn.accountNumber = orNull(str(ts, "accountNumber"));
                txn.company = orNull(str(ts, "company"));
                a.txns.add(txn);
                all.add(txn);
            }
            a.txns.sort(Comparator.comparing((Txn t) -> t.date).reversed());
            for (JsonElement f : s.getAsJsonArray("favourites")) {
                JsonObject fav = f.getAsJsonObject().deepCopy();
                JsonObject info = fav.has("info") ? fav.getAsJsonObject("info") : new JsonObject();
                if (info.has("dateInDays")) {
                    LocalDate day = today.plusDays(info.remove("dateInDays").getAsInt());
                    LocalTime time = LocalTime.parse(info.remove("time").getAsString());
                    info.addProperty("date_time", LocalDateTime.of(day, time).format(REMINDER_TIME));
                }
                a.favourites.add(newFavourite(fav));
            }
            accounts.put(a.msisdn, a);
        }
        // Seed transactions get ids in date order, so ids rise with time as new ones do.
        all.sort(Comparator.comparing((Txn t) -> t.date));
        for (Txn t : all) {
            t.txnId = newTxnId();
        }

        for (JsonElement e : seed.getAsJsonArray("bills")) {
            JsonObject s = e.getAsJsonObject();
            Bill b = new Bill();
            b.companyCode = str(s, "companyCode");
            b.categoryCode = categoryOf(b.companyCode);
            b.accountNumber = str(s, "accountNumber");
            b.billNo = str(s, "billNo");
            b.billMonth = today.minusMonths(s.get("monthsAgo").getAsInt()).format(MONTH);
            b.due = today.plusDays(s.get("dueInDays").getAsInt());
            b.amount = s.get("amount").getAsInt();
            if (s.has("paidDaysAgo")) {
                b.paid = true;
                b.paidOn = today.minusDays(s.get("paidDaysAgo").getAsInt());
                b.txnId = newTxnId();
            }
            bills.add(b);
        }

        for (JsonElement e : seed.getAsJsonArray("prepaidTokens")) {
            JsonObject s = e.getAsJsonObject();
            Token t = new Token();
            t.companyCode = str(s, "companyCode");
            t.meterNo = str(s, "meterNo");
            t.amount = new BigDecimal(str(s, "amount"));
            t.date = today.minusDays(s.get("daysAgo").getAsInt()).atTime(11, 0);
            t.token = str(s, "token");
            tokens.add(t);
        }
    }

    private static JsonObject loadSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/walletserver/seed.json")) {
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
            // Run from the source tree without the class path holding the seed.
            Path file = Path.of("stubs/server/walletserver/seed.json");
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the wallet server seed", e);
        }
    }

    // ---- configuration ----

    String handshake(String key) {
        return str(config.getAsJsonObject("handshake"), key);
    }

    int cfgInt(String key) {
        return config.get(key).getAsInt();
    }

    // ---- numbers, ids, money ----

    /** The app's getTrimedPhoneNo and a bit more: "+8801711000001" and "8801711000001" give "01711000001". */
    static String normalise(String raw) {
        if (raw == null) {
            return "";
        }
        String s = raw.trim().replaceAll("[\\s-]", "");
        if (s.startsWith("+")) {
            s = s.substring(1);
        }
        if (s.length() == 13 && s.startsWith("880")) {
            s = s.substring(2);
        }
        return s;
    }

    static boolean validMsisdn(String msisdn) {
        return msisdn.matches("01[3-9][0-9]{8}");
    }

    String newTxnId() {
        return String.format("TX%08d", 10_000_000 + ++txnCounter);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** A positive amount with at most two decimals, or null. */
    static BigDecimal money(String text) {
        try {
            BigDecimal d = new BigDecimal(text.trim());
            return d.signum() > 0 && d.scale() <= 2 ? d : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String balanceText(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String plain(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }

    /** Null when the PIN suits the handshake's PIN rules, else the reason. */
    String pinError(String pin) {
        int min = Integer.parseInt(handshake("pin_min_length"));
        int max = Integer.parseInt(handshake("pin_max_length"));
        if (!pin.matches("[0-9]+")) {
            return "The PIN must contain digits only.";
        }
        if (pin.length() < min || pin.length() > max) {
            return "The PIN must be " + min + " to " + max + " digits long.";
        }
        return null;
    }

    // ---- sessions and OTPs ----

    Session newSession(String msisdn, String deviceId) {
        sessions.values().removeIf(s -> s.msisdn.equals(msisdn));
        Session s = new Session();
        s.token = randomHex(16);
        s.msisdn = msisdn;
        s.deviceId = deviceId;
        s.lastUsed = System.currentTimeMillis();
        sessions.put(s.token, s);
        return s;
    }

    /** The live session of the token, touched; null when missing, replaced, idle too long or not this number's. */
    Session session(String token, String msisdn) {
        Session s = token.isEmpty() ? null : sessions.get(token);
        if (s == null) {
            return null;
        }
        long timeoutMs = Long.parseLong(handshake("session_timeout")) * 1000L;
        if (System.currentTimeMillis() - s.lastUsed > timeoutMs) {
            sessions.remove(token);
            return null;
        }
        if (!msisdn.isEmpty() && !msisdn.equals(s.msisdn)) {
            return null;
        }
        s.lastUsed = System.currentTimeMillis();
        return s;
    }

    void endSessions(String msisdn) {
        sessions.values().removeIf(s -> s.msisdn.equals(msisdn));
    }

    /** Makes an OTP for the key, "sends" it by SMS to the number (the console) and returns it. */
    String sendOtp(String msisdn, String key) {
        Otp otp = new Otp();
        otp.code = randomDigits(cfgInt("otpLength"));
        otp.expires = System.currentTimeMillis() + Long.parseLong(handshake("otp_timeout")) * 1000L;
        otps.put(key, otp);
        lastOtps.put(msisdn, otp.code);
        System.out.println("SMS to " + msisdn + ": your OTP is " + otp.code);
        return otp.code;
    }

    /** Null when the code is the key's live OTP (which is then used up), else the reason. */
    String checkOtp(String key, String code) {
        Otp otp = otps.get(key);
        if (otp == null) {
            return "No OTP was sent for this request. Please ask for a new one.";
        }
        if (System.currentTimeMillis() > otp.expires) {
            otps.remove(key);
            return "The OTP has expired. Please ask for a new one.";
        }
        if (!otp.code.equals(code.trim())) {
            if (++otp.wrongTries >= 3) {
                otps.remove(key);
                return "Wrong OTP entered too many times. Please ask for a new one.";
            }
            return "The OTP is wrong. Please check the SMS and try again.";
        }
        otps.remove(key);
        return null;
    }

    // ---- wallets ----

    Txn addTxn(Account a, String serviceType, BigDecimal amount, String other, String accountNumber, String company) {
        Txn t = new Txn();
        t.date = LocalDateTime.now().withNano(0);
        t.txnId = newTxnId();
        t.serviceType = serviceType;
        t.amount = amount;
        t.otherMsisdn = orNull(other);
        t.accountNumber = orNull(accountNumber);
        t.company = orNull(company);
        a.txns.add(0, t);
        return t;
    }

    JsonObject newFavourite(JsonObject fields) {
        JsonObject f = new JsonObject();
        f.addProperty("id", String.valueOf(1000 + ++favouriteCounter));
        for (String key : List.of("type", "subtype", "title", "subtitle", "categoryName", "categoryCode",
                "companyName", "companyCode", "imageUrl", "deeplink")) {
            f.addProperty(key, str(fields, key));
        }
        f.addProperty("isEnable", true);
        f.add("info", fields.has("info") && fields.get("info").isJsonObject()
                ? fields.getAsJsonObject("info").deepCopy() : new JsonObject());
        return f;
    }

    // ---- bills ----

    JsonObject company(String code) {
        return companies.get(code);
    }

    String categoryOf(String companyCode) {
        JsonObject c = companies.get(companyCode);
        return c == null ? "" : str(c, "categoryCode");
    }

    List<Bill> billsOf(String companyCode, String accountNumber) {
        List<Bill> out = new ArrayList<>();
        for (Bill b : bills) {
            if (b.companyCode.equalsIgnoreCase(companyCode) && b.accountNumber.equals(accountNumber)) {
                out.add(b);
            }
        }
        out.sort(Comparator.comparing((Bill b) -> b.billMonth).reversed());
        return out;
    }

    Bill bill(String companyCode, String billNo) {
        for (Bill b : bills) {
            if (b.companyCode.equalsIgnoreCase(companyCode) && b.billNo.equals(billNo)) {
                return b;
            }
        }
        return null;
    }

    JsonArray params(JsonObject company) {
        return company.getAsJsonArray("params");
    }

    // ---- small helpers ----

    static String str(JsonObject o, String key) {
        return WalletServer.str(o, key);
    }

    static String orNull(String s) {
        return s == null || s.isEmpty() ? "null" : s;
    }
}
