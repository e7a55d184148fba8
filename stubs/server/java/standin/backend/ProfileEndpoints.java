/*
 * Stand-in backend endpoints of the profile and family screens: the profile with its family
 * (getProfileWithFamily), the customer's own details (updateCustomerDetails) and the family
 * members added, edited and deleted (add/edit/deleteFamilyMemberDetails). Members are kept per
 * customer; what one call saves, getProfileWithFamily reads back.
 */
package standin.backend;

import standin.backend.BackendStandIn.Customer;
import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProfileEndpoints {

    /** A family member as the backend keeps it. */
    public static final class Member {
        public final String memberId;
        public final String relation;
        public String fullName;
        public String gender;
        public String dob;
        public String mobileNo;

        Member(String memberId, String relation) {
            this.memberId = memberId;
            this.relation = relation;
        }

        /** The member as the app's GetFamilyMemberX reads it. */
        public Map<String, Object> json(String custRefID) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("CustRefID", custRefID);
            item.put("DOB", dob);
            item.put("FullName", fullName);
            item.put("Gender", gender);
            item.put("MemberID", memberId);
            item.put("MobileNo", mobileNo);
            item.put("RelationShipType", relation);
            item.put("EmailID", "");
            item.put("isSelected", false);
            return item;
        }
    }

    /** Family members by custRefID, in the order they were added. */
    public final Map<String, List<Member>> families = new ConcurrentHashMap<>();
    private final AtomicInteger nextMemberId = new AtomicInteger(100);
    private final BackendStandIn server;

    private ProfileEndpoints(BackendStandIn server) {
        this.server = server;
    }

    static ProfileEndpoints register(BackendStandIn server) {
        ProfileEndpoints profile = new ProfileEndpoints(server);
        // The family relations, in the order the profile's family tabs show them.
        server.masterData.put("RelationShipType",
                new ArrayList<>(Arrays.asList("Spouse", "Father", "Mother", "Son", "Daughter")));
        server.on("getProfileWithFamily", profile::profileWithFamily);
        server.on("updateCustomerDetails", profile::updateCustomerDetails);
        server.on("addFamilyMemberDetails", profile::addMember);
        server.on("editFamilyMemberDetails", profile::editMember);
        server.on("deleteFamilyMemberDetails", profile::deleteMember);
        return profile;
    }

    public synchronized List<Member> family(String custRefID) {
        return families.computeIfAbsent(custRefID, k -> new ArrayList<>());
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private Reply profileWithFamily(Request request) {
        Customer c = request.customer;
        if (!c.custRefID.equals(request.query.get("custRefID"))) {
            return Reply.fail("Customer not found");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("CustFullName", orEmpty(c.fullName));
        data.put("CustRefID", c.custRefID);
        data.put("DOB", orEmpty(c.dob));
        data.put("EmailId", orEmpty(c.emailId));
        data.put("Gender", orEmpty(c.gender));
        data.put("LangType", c.language == null ? "en-US" : c.language);
        data.put("MaritalStatus", "");
        // as the app sends its numbers: with the country code
        data.put("MobileNo", "+91" + c.mobileNumber);
        List<Object> groups = new ArrayList<>();
        synchronized (this) {
            for (String relation : server.masterData.get("RelationShipType")) {
                List<Object> members = new ArrayList<>();
                for (Member m : family(c.custRefID)) {
                    if (!m.relation.equals(relation)) continue;
                    members.add(m.json(c.custRefID));
                }
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("Familymember", members);
                group.put("RelationShipType", relation);
                groups.add(group);
            }
        }
        data.put("familyMembers", groups);
        return Reply.ok("Profile", data);
    }

    private Reply updateCustomerDetails(Request request) {
        Customer c = request.customer;
        if (!c.custRefID.equals(request.str("CustRefID"))) {
            return Reply.fail("Customer not found");
        }
        String name = request.str("CustomerFullName");
        if (name == null || name.isBlank()) {
            return Reply.fail("Full name is required");
        }
        c.fullName = name;
        // a field sent blank keeps what is stored (the post-login update sends only name and mobile)
        c.emailId = kept(request.str("EmailId"), c.emailId);
        c.gender = kept(request.str("Gender"), c.gender);
        c.dob = kept(request.str("dob"), c.dob);
        c.language = kept(request.str("Language"), c.language);
        return Reply.ok("Details updated", c.custRefID);
    }

    private static String kept(String sent, String stored) {
        return sent == null || sent.isBlank() ? stored : sent;
    }

    private synchronized Reply addMember(Request request) {
        Customer c = request.customer;
        String relation = request.str("RelationShipType");
        if (relation == null || !server.masterData.get("RelationShipType").contains(relation)) {
            return Reply.fail("Unknown relationship " + relation);
        }
        String mobile = request.str("MobileNo");
        for (Member m : family(c.custRefID)) {
            if (m.mobileNo != null && m.mobileNo.equals(mobile) && !mobile.equals("+91" + c.mobileNumber)) {
                return Reply.fail("A family member with this mobile number already exists");
            }
        }
        Member m = new Member(String.valueOf(nextMemberId.getAndIncrement()), relation);
        m.fullName = request.str("FullName");
        m.gender = request.str("Gender");
        m.dob = request.str("DOB");
        m.mobileNo = mobile;
        family(c.custRefID).add(m);
        return Reply.ok("Family member added", m.memberId);
    }

    private synchronized Member member(Customer c, String memberId) {
        for (Member m : family(c.custRefID)) {
            if (m.memberId.equals(memberId)) return m;
        }
        return null;
    }

    private synchronized Reply editMember(Request request) {
        Member m = member(request.customer, request.str("MemberID"));
        if (m == null) return Reply.fail("Family member not found");
        m.fullName = request.str("FullName");
        m.dob = request.str("DOB");
        m.mobileNo = request.str("MobileNo");
        return Reply.ok("Family member updated", m.memberId);
    }

    private synchronized Reply deleteMember(Request request) {
        Member m = member(request.customer, request.str("MemberID"));
        if (m == null) return Reply.fail("Family member not found");
        family(request.customer.custRefID).remove(m);
        return Reply.ok("Family member deleted", m.memberId);
    }
}
