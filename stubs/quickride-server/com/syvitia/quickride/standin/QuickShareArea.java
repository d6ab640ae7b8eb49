/*
 * Serves the product-sharing routes under /productserver/rest from in-memory maps: cities and
 * categories come from the fixed CITIES and CATEGORIES tables, and listings and requests are
 * posted and then searched by great-circle distance from the caller. An order on a listing is
 * debited through MoneyArea when it is placed. A sale then moves PLACED, ACCEPTED, CLOSED; a rent
 * moves PLACED, ACCEPTED, PICKUP_COMPETE, RETURN_PICKUP_IN_PROGRESS, RETURNED; a rejected order
 * goes from PLACED to CANCELLED. Each step goes through moveTo, which also updates the linked
 * request and sends the order to both users. paidForOrder holds what the buyer has paid on each
 * order and sets the pending amounts, the refunds and the check before pickup, while invoices
 * records each debit and credit.
 */
package com.syvitia.quickride.standin;

import com.fasterxml.jackson.core.type.TypeReference;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.product.modal.CategoryDTO;
import com.syvitia.quickride.product.modal.CityDefinitionDTO;
import com.syvitia.quickride.product.modal.ListingLocationDto;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.product.modal.ListingRequestUpdateResponse;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.product.modal.ProductListingRequestDto;
import com.syvitia.quickride.product.modal.ProductOrderDto;
import com.syvitia.quickride.product.modal.comment.ProductCommentDTO;
import com.syvitia.quickride.product.modal.invoice.OrderInvoiceResponse;
import com.syvitia.quickride.product.modal.invoice.ProductInvoiceItemDTO;
import com.syvitia.quickride.product.modal.PaymentResponse;
import com.syvitia.quickride.product.modal.order.InitiatePickupResponse;
import com.syvitia.quickride.product.modal.order.OrderPaymentInfo;
import com.syvitia.quickride.product.modal.order.PaymentStatus;
import com.syvitia.quickride.product.modal.order.PickupCompleteResponse;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;
import com.syvitia.quickride.product.modal.search.ProductListingSearchResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the product server (QuickShare, "/productserver/rest"; test scope, README): cities and
 * their categories, items posted for sale or rent, items users ask for, orders on items and their
 * course (accept or reject, pickup, return), comments. Prices and statuses are computed here from
 * what the users posted and asked.
 */
public class QuickShareArea implements Area {
    static final String PRODUCTS = "/productserver/rest";
    /** Search radius (km) when the app names none. */
    static final double DEFAULT_RADIUS_KM = 50;

    /** The cities the service runs in: name, centre and radius (km). */
    static final Object[][] CITIES = {
            {"Bangalore", 12.9716, 77.5946, 60.0},
            {"Hyderabad", 17.3850, 78.4867, 50.0},
            {"Chennai", 13.0827, 80.2707, 50.0},
            {"Pune", 18.5204, 73.8567, 40.0},
    };
    /** Categories: code, name, type, trade type, booking (% of the price) for sale, for rent, deposit for rent. */
    static final Object[][] CATEGORIES = {
            {"CT001", "Electronics", "Electronics", "SELL_OR_RENT", 10, 20, 500},
            {"CT002", "Furniture", "Furniture", "SELL_OR_RENT", 10, 20, 300},
            {"CT003", "Books", "Books", "SELL_OR_RENT", 10, 20, 100},
            {"CT004", "Sports", "Sports", "SELL_OR_RENT", 10, 20, 200},
            {"CT008", CategoryDTO.FREE_ITEMS_DISPLAY_NAME, "Free", "SELL", 0, 0, 0},
    };

    private StandInServer server;
    final Map<String, ProductListingDto> listings = new ConcurrentHashMap<>();
    final Map<String, ProductListingRequestDto> requests = new ConcurrentHashMap<>();
    final Map<String, ProductOrderDto> orders = new ConcurrentHashMap<>();
    final List<ProductCommentDTO> comments = new CopyOnWriteArrayList<>();
    /** What each user has paid for orders, net of what came back (points; the account moves in MoneyArea). */
    public final Map<Long, Double> paidByUser = new ConcurrentHashMap<>();
    final Map<String, Double> paidForOrder = new ConcurrentHashMap<>();
    /** The users that opened each item's page ("type:id"). */
    final Map<String, java.util.Set<Long>> viewers = new ConcurrentHashMap<>();
    /** Each order's invoice: every movement of points for it, by user, operation and part. */
    final Map<String, List<ProductInvoiceItemDTO>> invoices = new ConcurrentHashMap<>();
    /** The stars (1 to 5) each user gave each item, by item id. */
    final Map<String, Map<Long, Long>> ratings = new ConcurrentHashMap<>();

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.route("GET", PRODUCTS + "/category/locateCity", this::locateCity);
        server.route("GET", PRODUCTS + "/category/city/new", this::categories);
        server.route("POST", PRODUCTS + "/ProductListing", this::postListing);
        server.route("GET", PRODUCTS + "/ProductListing/product", r -> listing(r.required("id")));
        server.route("GET", PRODUCTS + "/ProductListing/active", r -> ownListings(r.longParam("ownerId")));
        server.route("GET", PRODUCTS + "/ProductListingSearch/matching/productListing", this::matchingListings);
        server.route("GET", PRODUCTS + "/ProductListingSearch/matching/productListing/query/full", this::matchingListings);
        // What the user types: the titles of the items near that match it.
        server.route("GET", PRODUCTS + "/ProductListingSearch/matching/productListing/query", r -> {
            List<String> titles = new ArrayList<>();
            for (MatchedProductListing m : ((ProductListingSearchResult) matchingListings(r)).getMatchedProductListings()) {
                if (!titles.contains(m.getTitle())) titles.add(m.getTitle());
            }
            return titles;
        });
        server.route("GET", PRODUCTS + "/ProductListingSearch/matching/productListingRequest", this::matchingRequests);
        server.route("GET", PRODUCTS + "/ProductListingSearch/matching/productListingRequest/query/full", this::matchingRequests);
        server.route("POST", PRODUCTS + "/ProductRating", this::rate);
        // The user's own stars for the item (none given: no rating), and how many rated it.
        server.route("GET", PRODUCTS + "/ProductRating/product", r -> {
            Map<Long, Long> given = ratings.getOrDefault(r.required("listingId"), Map.of());
            Long mine = given.get(r.longParam("userId"));
            if (mine == null) return null;
            com.syvitia.quickride.product.modal.rating.ProductRatingDTO rating = new com.syvitia.quickride.product.modal.rating.ProductRatingDTO();
            rating.setRating(mine);
            rating.setCount(given.size());
            return rating;
        });
        server.route("POST", PRODUCTS + "/ProductListingRequest", this::postRequest);
        server.route("GET", PRODUCTS + "/ProductListingRequest/request/borrower", r -> orderViews(r.longParam("borrowerId"), true));
        server.route("GET", PRODUCTS + "/ProductListingRequest/request/seller", r -> orderViews(r.longParam("ownerId"), false));
        server.route("GET", PRODUCTS + "/ProductComment", r -> commentsOf(r.required("listingId")));
        // An item's page counts each user that opened it once.
        server.route("POST", PRODUCTS + "/enitytView", r -> viewers.computeIfAbsent(r.required("entityType") + ":" + r.required("entityId"), k -> ConcurrentHashMap.newKeySet()).add(r.longParam("userId")));
        server.route("GET", PRODUCTS + "/enitytView", r -> (long) viewers.getOrDefault(r.required("entityType") + ":" + r.required("entityId"), java.util.Set.of()).size());
        server.route("POST", PRODUCTS + "/ProductComment", this::postComment);
        server.route("GET", PRODUCTS + "/ProductOrder/myOrders/payment", this::payments);
        server.route("PUT", PRODUCTS + "/ProductOrder/order/pay", this::pay);
        server.route("POST", PRODUCTS + "/ProductOrder/accept", this::accept);
        server.route("POST", PRODUCTS + "/ProductOrder/reject", this::reject);
        server.route("GET", PRODUCTS + "/ProductOrder/pickupOTP", this::pickupOtp);
        server.route("POST", PRODUCTS + "/ProductOrder/pickupComplete", this::pickupComplete);
        server.route("POST", PRODUCTS + "/ProductOrder/initiateReturnPickup", this::initiateReturn);
        server.route("POST", PRODUCTS + "/ProductOrder/completeReturnPickup", this::completeReturn);
        server.route("GET", PRODUCTS + "/ProductOrder/invoice", r -> {
            OrderInvoiceResponse invoice = new OrderInvoiceResponse();
            invoice.setInvoiceItems(invoices.getOrDefault(sellersOrder(r).getId(), List.of()));
            return invoice;
        });
    }

    /** The wallet's source type and wallet for QuickShare's movements. */
    static final String SOURCE = com.syvitia.quickride.domain.model.ServiceTransaction.TRANSACTION_TYPE_QUICKSHARE;
    static final String PURCHASED = com.syvitia.quickride.domain.model.AccountTransaction.ACCOUNT_TRANSACTION_WALLET_SOURCE_PURCHASED;

    private MoneyArea money() {
        return server.area(MoneyArea.class);
    }

    private AccountArea accounts() {
        return server.area(AccountArea.class);
    }

    // ---- cities and categories

    private Object locateCity(Request r) {
        double lat = r.doubleParam("latitude"), lng = r.doubleParam("longitude");
        for (Object[] city : CITIES) {
            if (distanceKm(lat, lng, (Double) city[1], (Double) city[2]) <= (Double) city[3]) {
                CityDefinitionDTO dto = new CityDefinitionDTO();
                dto.setCity((String) city[0]);
                return dto;
            }
        }
        throw new ApiError(400, 5001, "Bazaary is not available in your area yet");
    }

    private Object categories(Request r) {
        String city = r.required("city");
        boolean known = false;
        for (Object[] c : CITIES) known |= c[0].equals(city);
        if (!known) throw new ApiError(400, 5001, "Bazaary is not available in " + city + " yet");
        List<CategoryDTO> list = new ArrayList<>();
        for (Object[] c : CATEGORIES) list.add(category(c));
        return list;
    }

    private static CategoryDTO category(Object[] c) {
        CategoryDTO dto = new CategoryDTO();
        dto.setCode((String) c[0]);
        dto.setId((String) c[0]);
        dto.setDisplayName((String) c[1]);
        dto.setCategoryType((String) c[2]);
        dto.setTradeType((String) c[3]);
        dto.setBookingAmountForSale((Integer) c[4]);
        dto.setBookingAmountForRent((Integer) c[5]);
        dto.setDepositForRent((Integer) c[6]);
        dto.setDefaultTextForProductInCategory("Tell others which " + c[1] + " item you need");
        return dto;
    }

    static Object[] categoryRow(String code) {
        for (Object[] c : CATEGORIES) if (c[0].equals(code)) return c;
        throw new ApiError(400, 5002, "Unknown category " + code);
    }

    // ---- listings

    private Object postListing(Request r) throws Exception {
        long owner = r.longParam("ownerId");
        Object[] category = categoryRow(r.required("categoryCode"));
        ProductListingDto dto = new ProductListingDto();
        dto.setId("PL" + server.nextId());
        dto.setOwnerId(owner);
        dto.setCategoryCode((String) category[0]);
        dto.setCategoryType((String) category[2]);
        dto.setTradeType(r.required("tradeType"));
        dto.setTitle(r.required("title"));
        dto.setDescription(r.param("description"));
        dto.setProductCondition(r.param("condition"));
        dto.setFinalPrice(number(r, "finalPrice"));
        dto.setPricePerDay(number(r, "pricePerDay"));
        dto.setPricePerWeek(number(r, "pricePerWeek"));
        dto.setPricePerMonth(number(r, "pricePerMonth"));
        dto.setDeposit(number(r, "deposit"));
        boolean sells = !"RENT".equals(dto.getTradeType());
        boolean rents = !"SELL".equals(dto.getTradeType());
        if (sells && dto.getFinalPrice() == null) throw new ApiError(400, 5003, "Give the selling price");
        if (rents && dto.getPricePerDay() == null) throw new ApiError(400, 5003, "Give the rent per day");
        dto.setBookingFee((double) (Integer) category[sells ? 4 : 5]);
        dto.setImageList(r.param("imageList"));
        dto.setContactNo(r.param("contactNo"));
        dto.setContactName(r.param("contactName"));
        dto.setRequestId(r.param("requestId"));
        List<ListingLocationDto> locations = StandInServer.MAPPER.readValue(r.required("location"), new TypeReference<List<ListingLocationDto>>() { });
        dto.setLocations(locations);
        long now = accounts().now();
        dto.setCreationDate(new Date(now));
        dto.setModifiedDate(new Date(now));
        dto.setStatus(ProductListingDto.ProductListingStatus.ACTIVE.name());
        dto.setRating(0f);
        dto.setNoOfReviews(0L);
        listings.put(dto.getId(), dto);
        return dto;
    }

    private ProductListingDto listing(String id) {
        ProductListingDto dto = listings.get(id);
        if (dto == null) throw new ApiError(400, 5004, "This item is no longer listed");
        return dto;
    }

    /** The owner's items still listed, newest first, each with the count of orders waiting for an answer. */
    private Object ownListings(long ownerId) {
        List<com.syvitia.quickride.product.modal.ActiveProductListingResponse> own = new ArrayList<>();
        for (ProductListingDto l : listings.values()) {
            if (l.getOwnerId() != ownerId || ProductListingDto.ProductListingStatus.CANCELLED.name().equals(l.getStatus())) continue;
            com.syvitia.quickride.product.modal.ActiveProductListingResponse a = new com.syvitia.quickride.product.modal.ActiveProductListingResponse();
            a.setProductListingDto(l);
            a.setCountOfActiveRequests(orders.values().stream().filter(o -> o.getListingId().equals(l.getId()) && "PLACED".equals(o.getStatus())).count());
            own.add(a);
        }
        own.sort(Comparator.comparing((com.syvitia.quickride.product.modal.ActiveProductListingResponse a) -> a.getProductListingDto().getCreationDate()).reversed());
        return own;
    }

    private static Double number(Request r, String name) {
        String v = r.param(name);
        return v == null || v.isEmpty() || "null".equals(v) ? null : Double.valueOf(v);
    }

    /**
     * Active items of others near the point, in the category if named, for the trade asked (SELL,
     * RENT) and with a word of the query in title or description if given; nearest first, newest
     * first at equal distance.
     */
    private Object matchingListings(Request r) {
        long caller = r.longParam("ownerId", 0);
        double lat = r.doubleParam("latitude"), lng = r.doubleParam("longitude");
        double radius = number(r, "maxDistance") == null ? DEFAULT_RADIUS_KM : number(r, "maxDistance");
        String category = r.param("categoryCode");
        List<MatchedProductListing> found = new ArrayList<>();
        for (ProductListingDto l : listings.values()) {
            if (l.getOwnerId() == caller || !ProductListingDto.ProductListingStatus.ACTIVE.name().equals(l.getStatus())) continue;
            if (category != null && !category.isEmpty() && !category.equals(l.getCategoryCode())) continue;
            if (!tradeMatches(l.getTradeType(), r.param("tradeType")) || !queryMatches(r.param("query"), l.getTitle() + " " + l.getDescription())) continue;
            ListingLocationDto at = l.getLocations().get(0);
            double distance = distanceKm(lat, lng, at.getLat(), at.getLng());
            if (distance > radius) continue;
            MatchedProductListing m = StandInServer.MAPPER.convertValue(l, MatchedProductListing.class);
            m.setProductListingId(l.getId());
            m.setProductImgList(l.getImageList() == null ? "" : l.getImageList());
            m.setUserId(l.getOwnerId());
            m.setDistance(distance);
            m.setLat(at.getLat());
            m.setLng(at.getLng());
            m.setAddress(at.getAddress());
            m.setAreaName(at.getAreaName());
            User owner = accounts().account(l.getOwnerId()).user;
            m.setUserName(owner.getName());
            m.setGender(owner.getGender());
            // The item's stars are the average of those its buyers gave; the seller's stand at 0 of 0 reviews.
            Map<Long, Long> given = ratings.getOrDefault(l.getId(), Map.of());
            m.setRating(0f);
            m.setNoOfReviews(0);
            m.setRatingForProduct((float) given.values().stream().mapToLong(Long::longValue).average().orElse(0));
            m.setNoOfReviewsForProduct((long) given.size());
            found.add(m);
        }
        found.sort(Comparator.comparingDouble(MatchedProductListing::getDistance)
                .thenComparing(m -> -m.getCreationDate().getTime()));
        ProductListingSearchResult result = new ProductListingSearchResult();
        result.setMatchedProductListings(found);
        result.setOffSet((int) r.longParam("offSet", 0));
        return result;
    }

    private static boolean tradeMatches(String offered, String asked) {
        return asked == null || asked.isEmpty() || "SELL_OR_RENT".equals(asked) || "SELL_OR_RENT".equals(offered) || asked.equals(offered);
    }

    private static boolean queryMatches(String query, String text) {
        if (query == null || query.isBlank()) return true;
        String lower = text.toLowerCase();
        for (String word : query.toLowerCase().split("\\W+")) if (word.length() > 1 && lower.contains(word)) return true;
        return false;
    }

    /**
     * A user who bought or rented the item gives it 1 to 5 stars (again: the new stars count); the
     * answer is the item's stars: how many gave each, and their average.
     */
    private Object rate(Request r) {
        String listingId = r.required("listingId");
        long userId = r.longParam("userId"), stars = r.longParam("rating");
        listing(listingId);
        if (stars < 1 || stars > 5) throw new ApiError(1001, "Give 1 to 5 stars");
        boolean ordered = orders.values().stream().anyMatch(o -> listingId.equals(o.getListingId()) && o.getBorrowerId() == userId);
        if (!ordered) throw new ApiError(1001, "Only those who bought or rented the item may rate it");
        Map<Long, Long> given = ratings.computeIfAbsent(listingId, k -> new ConcurrentHashMap<>());
        given.put(userId, stars);
        com.syvitia.quickride.product.modal.rating.ProductRatingResponse answer = new com.syvitia.quickride.product.modal.rating.ProductRatingResponse();
        answer.setListingId(listingId);
        for (long value = 5; value >= 1; value--) {
            final long v = value;
            long count = given.values().stream().filter(g -> g == v).count();
            if (count == 0) continue;
            com.syvitia.quickride.product.modal.rating.ProductRatingDTO row = new com.syvitia.quickride.product.modal.rating.ProductRatingDTO();
            row.setRating(v);
            row.setCount(count);
            answer.getRatingList().add(row);
        }
        answer.setAvgRating(given.values().stream().mapToLong(Long::longValue).average().orElse(0));
        return answer;
    }

    /** Items others asked for (posted as a request) near the point, in the trade and matching the query if given; newest first. */
    private Object matchingRequests(Request r) {
        long caller = r.longParam("ownerId", 0);
        double lat = r.doubleParam("latitude"), lng = r.doubleParam("longitude");
        double radius = number(r, "maxDistance") == null ? DEFAULT_RADIUS_KM : number(r, "maxDistance");
        String category = r.param("categoryCode");
        List<MatchedProductListingRequest> found = new ArrayList<>();
        for (ProductListingRequestDto q : requests.values()) {
            if (!q.isPostAsReq() || q.getBorrowerId() == caller || !"OPEN".equals(q.getStatus())) continue;
            if (category != null && !category.isEmpty() && !category.equals(q.getCategoryCode())) continue;
            if (!tradeMatches(q.getTradeType(), r.param("tradeType")) || !queryMatches(r.param("query"), q.getTitle() + " " + q.getDescription())) continue;
            double distance = distanceKm(lat, lng, q.getLatitude(), q.getLongitude());
            if (distance > radius) continue;
            MatchedProductListingRequest m = StandInServer.MAPPER.convertValue(q, MatchedProductListingRequest.class);
            m.setUserId(q.getBorrowerId());
            m.setDistance(distance);
            User borrower = accounts().account(q.getBorrowerId()).user;
            m.setName(borrower.getName());
            m.setGender(borrower.getGender());
            found.add(m);
        }
        found.sort(Comparator.comparing((MatchedProductListingRequest m) -> m.getRequestedTime()).reversed());
        return found;
    }

    // ---- requests and orders

    /**
     * Without a listing: the user asks for an item (shown to others near). With one: the user buys
     * or rents it; the order is placed at the listing's price (rent: per day times the days asked,
     * plus the deposit) and paid at once.
     */
    private Object postRequest(Request r) throws Exception {
        long borrower = r.longParam("borrowerId");
        accounts().account(borrower);
        String listingId = r.param("listingId");
        ProductListingRequestDto q = new ProductListingRequestDto();
        q.setId("PLR" + server.nextId());
        q.setBorrowerId(borrower);
        q.setTradeType(r.required("tradeType"));
        q.setTitle(r.param("title"));
        q.setDescription(r.param("description"));
        q.setDeliveryType(r.param("deliveryType"));
        q.setPaymentMode(r.param("paymentMode"));
        q.setContactNo(r.param("contactNo"));
        q.setContactName(r.param("contactName"));
        long now = accounts().now();
        q.setRequestedTime(new Date(now));
        q.setModifiedDate(new Date(now));
        q.setFromTime(time(r, "fromTime"));
        q.setToTime(time(r, "toTime"));
        String where = r.param("requestLocationInfo");
        if (where != null && !where.isEmpty() && !"null".equals(where)) {
            ListingLocationDto at = StandInServer.MAPPER.readValue(where, ListingLocationDto.class);
            q.setLatitude(at.getLat());
            q.setLongitude(at.getLng());
            q.setAddress(at.getAddress());
        }
        ListingRequestUpdateResponse answer = new ListingRequestUpdateResponse();
        if (listingId == null || listingId.isEmpty() || "null".equals(listingId)) {
            Object[] category = categoryRow(r.required("categoryCode"));
            q.setCategoryCode((String) category[0]);
            q.setCategoryType((String) category[2]);
            if (q.getTitle() == null || q.getTitle().isEmpty()) throw new ApiError(400, 5003, "Give the item's name");
            if (q.getLatitude() == null) throw new ApiError(400, 5003, "Give the location");
            q.setPostAsReq(true);
            q.setStatus("OPEN");
            requests.put(q.getId(), q);
            answer.setProductListingRequestDto(q);
            return answer;
        }
        ProductListingDto l = listing(listingId);
        if (l.getOwnerId() == borrower) throw new ApiError(400, 5005, "This is your own item");
        if (!ProductListingDto.ProductListingStatus.ACTIVE.name().equals(l.getStatus())) throw new ApiError(400, 5004, "This item is no longer available");
        boolean rent = "RENT".equals(q.getTradeType());
        if (rent ? "SELL".equals(l.getTradeType()) : "RENT".equals(l.getTradeType())) {
            throw new ApiError(400, 5006, "This item is not for " + (rent ? "rent" : "sale"));
        }
        q.setListingId(l.getId());
        q.setSellerId(l.getOwnerId());
        q.setCategoryCode(l.getCategoryCode());
        q.setCategoryType(l.getCategoryType());
        if (q.getTitle() == null) q.setTitle(l.getTitle());
        q.setBookingFee(l.getBookingFee());
        q.setPricePerDay(l.getPricePerDay());
        q.setRequestingPricePerDay(number(r, "requestingPricePerDay"));
        q.setRequestingSellingPrice(number(r, "requestingSellingPrice"));
        q.setStatus("REQUESTED");
        ProductOrderDto o = new ProductOrderDto();
        o.setId("PO" + server.nextId());
        o.setListingId(l.getId());
        o.setRequestId(q.getId());
        o.setSellerId(l.getOwnerId());
        o.setBorrowerId(borrower);
        o.setTradeType(q.getTradeType());
        o.setCategoryCode(l.getCategoryCode());
        o.setBookingFee(l.getBookingFee());
        o.setDeliveryType(q.getDeliveryType());
        o.setPaymentMode(q.getPaymentMode());
        if (rent) {
            if (q.getFromTime() == null || q.getToTime() == null || !q.getToTime().after(q.getFromTime())) {
                throw new ApiError(400, 5003, "Give the days you want it for");
            }
            long hours = (q.getToTime().getTime() - q.getFromTime().getTime()) / 3_600_000L;
            int days = (int) Math.max(1, hours / 24 + (hours % 24 > 3 ? 1 : 0));
            double perDay = q.getRequestingPricePerDay() != null ? q.getRequestingPricePerDay() : l.getPricePerDay();
            double deposit = l.getDeposit() == null ? 0 : l.getDeposit();
            o.setDurationInDays(days);
            o.setPricePerDay(perDay);
            o.setDeposit(deposit);
            o.setInitialPrice(perDay * days);
            o.setFinalPrice(perDay * days + deposit);
            o.setFromTime(q.getFromTime());
            o.setFromTimeInMs(q.getFromTime().getTime());
            o.setToTime(q.getToTime());
            o.setToTimeInMs(q.getToTime().getTime());
        } else {
            double price = q.getRequestingSellingPrice() != null ? q.getRequestingSellingPrice() : l.getFinalPrice();
            o.setInitialPrice(price);
            o.setFinalPrice(price);
        }
        // Booking only: the category's share of the price (of the rent, without deposit); else all of it.
        double booking = o.getInitialPrice() * (Integer) categoryRow(l.getCategoryCode())[rent ? 5 : 4] / 100;
        double paid = "BOOKING_OR_DEPOSIT_ONLY".equals(q.getPaymentMode()) ? booking : o.getFinalPrice();
        // Paid first: too few points (1201) places no order; a free item costs nothing.
        if (paid > 0) money().debit(borrower, paid, false, SOURCE, "QuickShare order " + o.getId() + " (" + l.getTitle() + ")");
        paidForOrder.put(o.getId(), paid);
        o.setStatus("PLACED");
        o.setCreationDate(new Date(now));
        o.setCreationDateInMs(now);
        o.setModifiedDate(new Date(now));
        o.setModifiedDateInMs(now);
        q.setOrderId(o.getId());
        requests.put(q.getId(), q);
        orders.put(o.getId(), o);
        if (paid < o.getFinalPrice()) invoice(o, borrower, "DEBIT", "BOOKING", paid);
        else debitParts(o, 0, paid);
        paidByUser.merge(borrower, paid, Double::sum);
        publish(o);
        answer.setProductListingDto(l);
        answer.setProductListingRequestDto(q);
        answer.setProductOrderDto(o);
        return answer;
    }

    private static Date time(Request r, String name) {
        String v = r.param(name);
        return v == null || v.isEmpty() || "null".equals(v) ? null : new Date(Long.parseLong(v.trim()));
    }

    /** The user's orders as buyer (or as seller), newest first, each with its item, request and both users. */
    private Object orderViews(long userId, boolean asBorrower) {
        List<ListingRequestResponse> views = new ArrayList<>();
        for (ProductListingRequestDto q : requests.values()) {
            // Items the user asked for (no listing) are the borrower's too.
            if (q.getListingId() == null && !asBorrower) continue;
            long who = asBorrower ? q.getBorrowerId() : q.getSellerId();
            if (who != userId) continue;
            ListingRequestResponse v = new ListingRequestResponse();
            v.setProductListingDto(q.getListingId() == null ? null : listings.get(q.getListingId()));
            v.setProductListingRequestDto(q);
            v.setProductOrderDto(q.getOrderId() == null ? null : orders.get(q.getOrderId()));
            if (q.getSellerId() != null) v.setSellerInfo(basicInfo(q.getSellerId()));
            v.setBorrowerInfo(basicInfo(q.getBorrowerId()));
            views.add(v);
        }
        views.sort(Comparator.comparing((ListingRequestResponse v) -> v.getProductListingRequestDto().getRequestedTime()).reversed());
        return views;
    }

    private UserBasicInfo basicInfo(long userId) {
        User user = accounts().account(userId).user;
        UserBasicInfo info = new UserBasicInfo();
        info.setUserId(userId);
        info.setName(user.getName());
        info.setGender(user.getGender());
        return info;
    }

    private ProductOrderDto sellersOrder(Request r) {
        ProductOrderDto o = orders.get(r.required("orderId"));
        if (o == null) throw new ApiError(400, 5007, "No such order");
        long caller = accounts().callerId(r);
        if (caller != o.getSellerId() && caller != o.getBorrowerId()) throw new ApiError(403, 5008, "Not your order");
        return o;
    }

    private void moveTo(ProductOrderDto o, String orderStatus, String requestStatus) {
        long now = accounts().now();
        o.setStatus(orderStatus);
        o.setModifiedDate(new Date(now));
        o.setModifiedDateInMs(now);
        ProductListingRequestDto q = requests.get(o.getRequestId());
        if (requestStatus != null && q != null) {
            q.setStatus(requestStatus);
            q.setModifiedDate(new Date(now));
        }
        publish(o);
    }

    /** Both sides' phones hear of the order's new state (the app's product order event). */
    private void publish(ProductOrderDto o) {
        o.setMsgObjType(com.syvitia.quickride.domain.model.QuickRideMessageEntity.PRODUCT_ORDER_EVENT_ENTITY);
        server.events().toUser(o.getSellerId(), o);
        server.events().toUser(o.getBorrowerId(), o);
    }

    private static void expect(ProductOrderDto o, String status, String what) {
        if (!status.equals(o.getStatus())) throw new ApiError(400, 5009, "The order is " + o.getStatus() + ", it cannot be " + what);
    }

    private String otp() {
        return String.valueOf(1000 + Math.floorMod(server.nextId() * 7919, 9000));
    }

    /** The seller accepts: the order waits for pickup in the time range given; the pickup OTP is made. */
    private Object accept(Request r) {
        ProductOrderDto o = sellersOrder(r);
        if (accounts().callerId(r) != o.getSellerId()) throw new ApiError(403, 5008, "Only the seller accepts");
        expect(o, "PLACED", "accepted");
        Date from = time(r, "fromPickUpTimeRange"), to = time(r, "toPickUpTimeRange");
        if (from != null) {
            o.setFromPickUpTimeRange(from);
            o.setFromPickUpTimeRangeInMs(from.getTime());
        }
        if (to != null) {
            o.setToPickUpTimeRange(to);
            o.setToPickUpTimeRangeInMs(to.getTime());
        }
        o.setAcceptedTime(new Date(accounts().now()));
        o.setAcceptedTimeInMs(accounts().now());
        o.setPickUpOtp(otp());
        moveTo(o, "ACCEPTED", "ACCEPTED");
        listings.get(o.getListingId()).setStatus(ProductListingDto.ProductListingStatus.RESERVED.name());
        return o;
    }

    /** The seller rejects: the order is cancelled and what the buyer paid goes back. */
    private Object reject(Request r) {
        ProductOrderDto o = sellersOrder(r);
        if (accounts().callerId(r) != o.getSellerId()) throw new ApiError(403, 5008, "Only the seller rejects");
        expect(o, "PLACED", "rejected");
        o.setCancelReason(r.param("reason"));
        moveTo(o, "CANCELLED", "REJECTED");
        double back = paidForOrder.put(o.getId(), 0.0);
        if (back > 0) money().credit(o.getBorrowerId(), back, PURCHASED, SOURCE, "QuickShare order " + o.getId() + " rejected");
        if (back > 0) invoice(o, o.getBorrowerId(), "CREDIT", "REFUND", back);
        paidByUser.merge(o.getBorrowerId(), -back, Double::sum);
        return o;
    }

    /** The buyer's pickup OTP, once the seller has accepted and the price is paid in full. */
    private Object pickupOtp(Request r) {
        ProductOrderDto o = sellersOrder(r);
        if (accounts().callerId(r) != o.getBorrowerId()) throw new ApiError(403, 5008, "Only the buyer collects");
        expect(o, "ACCEPTED", "collected");
        if (paidForOrder.getOrDefault(o.getId(), 0.0) < o.getFinalPrice()) throw new ApiError(400, 5012, "Pay the rest before you collect the item");
        InitiatePickupResponse answer = new InitiatePickupResponse();
        answer.setOtp(o.getPickUpOtp());
        return answer;
    }

    /** The item is handed over on the OTP the buyer shows: a sale is done, a rent runs until return. */
    private Object pickupComplete(Request r) {
        ProductOrderDto o = sellersOrder(r);
        expect(o, "ACCEPTED", "picked up");
        if (!r.required("otp").equals(o.getPickUpOtp())) throw new ApiError(400, 5010, "Wrong OTP");
        long now = accounts().now();
        o.setHandOverTime(new Date(now));
        o.setHandOverTimeInMs(now);
        o.setHandOverPic(r.param("handoverImageURL"));
        o.setPickUpLat(number(r, "pickupLat"));
        o.setPickUpLng(number(r, "pickupLng"));
        boolean rent = "RENT".equals(o.getTradeType());
        // At the handover the seller earns the price (rent: the rent; the deposit waits for the return).
        if (o.getInitialPrice() > 0) payOut(o, o.getInitialPrice(), rent ? "RENT" : "FINAL");
        moveTo(o, rent ? "PICKUP_COMPETE" : "CLOSED", "CLOSED");
        listings.get(o.getListingId()).setStatus((rent ? ProductListingDto.ProductListingStatus.HIRED : ProductListingDto.ProductListingStatus.SOLD).name());
        PickupCompleteResponse answer = new PickupCompleteResponse();
        answer.setProductOrderDto(o);
        return answer;
    }

    /** The rented item goes back: the return OTP is made; the seller notes any damage (taken from the deposit). */
    private Object initiateReturn(Request r) {
        ProductOrderDto o = sellersOrder(r);
        expect(o, "PICKUP_COMPETE", "returned");
        Double damage = number(r, "damageAmount");
        if (damage != null && damage > (o.getDeposit() == null ? 0 : o.getDeposit())) throw new ApiError(400, 5011, "The damage is more than the deposit");
        if (damage != null) o.setDamageAmount(damage);
        o.setReturnOtp(otp());
        moveTo(o, "RETURN_PICKUP_IN_PROGRESS", null);
        InitiatePickupResponse answer = new InitiatePickupResponse();
        answer.setOtp(o.getReturnOtp());
        return answer;
    }

    /** The seller takes the item back on the return OTP; the deposit less any damage goes back to the borrower. */
    private Object completeReturn(Request r) {
        ProductOrderDto o = sellersOrder(r);
        expect(o, "RETURN_PICKUP_IN_PROGRESS", "taken back");
        if (!r.required("otp").equals(o.getReturnOtp())) throw new ApiError(400, 5010, "Wrong OTP");
        // The seller's note at the return stands (the borrower's app sends 0).
        double damage = o.getDamageAmount() != null ? o.getDamageAmount() : number(r, "damageAmount") == null ? 0 : number(r, "damageAmount");
        double deposit = o.getDeposit() == null ? 0 : o.getDeposit();
        if (damage > deposit) throw new ApiError(400, 5011, "The damage is more than the deposit");
        long now = accounts().now();
        o.setDamageAmount(damage);
        o.setReturnHandOverTime(new Date(now));
        o.setReturnHandOverTimeInMs(now);
        String pic = r.param("returnImageURL");
        o.setReturnHandOverPic("null".equals(pic) ? null : pic);
        moveTo(o, "RETURNED", null);
        // Only a deposit paid goes back (a booking alone paid none of it).
        double refund = Math.max(0, Math.min(deposit - damage, paidForOrder.getOrDefault(o.getId(), 0.0) - o.getInitialPrice()));
        paidForOrder.merge(o.getId(), -refund, Double::sum);
        if (refund > 0) money().credit(o.getBorrowerId(), refund, PURCHASED, SOURCE, "QuickShare deposit of order " + o.getId());
        if (refund > 0) invoice(o, o.getBorrowerId(), "CREDIT", "DEPOSIT", refund);
        // The damage kept from the deposit goes to the owner.
        if (damage > 0) payOut(o, damage, "DAMAGE");
        paidByUser.merge(o.getBorrowerId(), -refund, Double::sum);
        listings.get(o.getListingId()).setStatus(ProductListingDto.ProductListingStatus.ACTIVE.name());
        return o;
    }

    /**
     * The order's bill by part: a sale's price (rent: the rent and the deposit), with what is paid;
     * a booking paid at the order leaves the rest pending (the buyer pays it before collecting) until the order is cancelled.
     */
    private Object payments(Request r) {
        ProductOrderDto o = sellersOrder(r);
        boolean rent = "RENT".equals(o.getTradeType());
        double paid = paidForOrder.getOrDefault(o.getId(), 0.0);
        boolean due = !"CANCELLED".equals(o.getStatus());
        List<PaymentStatus> parts = new ArrayList<>();
        double[] amounts = rent ? new double[]{o.getInitialPrice(), o.getDeposit()} : new double[]{o.getFinalPrice()};
        String[] types = rent ? new String[]{"RENT", "DEPOSIT"} : new String[]{"FINAL"};
        for (int i = 0; i < amounts.length; i++) {
            PaymentStatus part = new PaymentStatus();
            part.setType(types[i]);
            part.setAmount(amounts[i]);
            part.setPaid(Math.min(paid, amounts[i]));
            paid -= part.getPaid();
            part.setPending(due ? amounts[i] - part.getPaid() : 0);
            part.setPayingUserId(o.getBorrowerId());
            part.setStatus(part.getPaid() >= amounts[i] ? "COMPLETE" : "OPEN");
            parts.add(part);
        }
        OrderPaymentInfo info = new OrderPaymentInfo();
        info.setOrderId(o.getId());
        info.setPaymentStatus(parts);
        return info;
    }

    /** The buyer pays what is pending on the order. */
    private Object pay(Request r) {
        ProductOrderDto o = sellersOrder(r);
        if (accounts().callerId(r) != o.getBorrowerId()) throw new ApiError(403, 5008, "Only the buyer pays");
        double pending = o.getFinalPrice() - paidForOrder.getOrDefault(o.getId(), 0.0);
        if (pending > 0) money().debit(o.getBorrowerId(), pending, false, SOURCE, "QuickShare order " + o.getId());
        if (pending > 0) debitParts(o, paidForOrder.getOrDefault(o.getId(), 0.0), pending);
        paidForOrder.merge(o.getId(), pending, Double::sum);
        paidByUser.merge(o.getBorrowerId(), pending, Double::sum);
        PaymentResponse answer = new PaymentResponse();
        return answer;
    }

    private void invoice(ProductOrderDto o, long userId, String operation, String type, double amount) {
        ProductInvoiceItemDTO item = new ProductInvoiceItemDTO();
        item.setInvoiceItemId("PI" + server.nextId());
        item.setUserId(userId);
        item.setOperation(operation);
        item.setType(type);
        item.setAmount(amount);
        item.setStatus("SUCCESS");
        item.setCreationDate(new Date(accounts().now()));
        item.setPaymentDate(item.getCreationDate());
        invoices.computeIfAbsent(o.getId(), k -> new CopyOnWriteArrayList<>()).add(item);
    }

    /** The buyer's payment of amount after paidBefore, by part: a sale's price; a rent's rent, then its deposit. */
    private void debitParts(ProductOrderDto o, double paidBefore, double amount) {
        double toPrice = Math.max(0, Math.min(amount, o.getInitialPrice() - paidBefore));
        if (toPrice > 0) invoice(o, o.getBorrowerId(), "DEBIT", "RENT".equals(o.getTradeType()) ? "RENT" : "FINAL", toPrice);
        if (amount - toPrice > 0) invoice(o, o.getBorrowerId(), "DEBIT", "DEPOSIT", amount - toPrice);
    }

    private void payOut(ProductOrderDto o, double amount, String type) {
        money().credit(o.getSellerId(), amount, com.syvitia.quickride.domain.model.AccountTransaction.ACCOUNT_TRANSACTION_WALLET_SOURCE_EARNED, SOURCE, "QuickShare order " + o.getId());
        invoice(o, o.getSellerId(), "CREDIT", type, amount);
    }

    // ---- comments

    private Object commentsOf(String listingId) {
        List<ProductCommentDTO> list = new ArrayList<>();
        for (ProductCommentDTO c : comments) if (c.getListingId().equals(listingId)) list.add(c);
        return list;
    }

    private Object postComment(Request r) {
        String listingId = r.required("listingId");
        ProductListingDto item = listing(listingId);
        long userId = r.longParam("userId");
        ProductCommentDTO c = new ProductCommentDTO();
        c.setId("PC" + server.nextId());
        c.setListingId(listingId);
        c.setUserId(String.valueOf(userId));
        c.setComment(r.required("comment"));
        c.setType(r.param("type"));
        c.setParentId(r.param("parentId"));
        long now = accounts().now();
        c.setCreationDate(new Date(now));
        c.setCreationDateInMs(now);
        c.setUserBasicInfo(basicInfo(userId));
        comments.add(c);
        // The item's owner hears of another user's comment; the notification names the item by its id.
        if (item.getOwnerId() != userId) {
            com.syvitia.quickride.product.modal.ProductNotificationData about = new com.syvitia.quickride.product.modal.ProductNotificationData();
            about.setListingId(listingId);
            money().notify(item.getOwnerId(), userId, "NOT_TYPE_QS_PRODUCT_COMMENT_TO_SELLER", "New comment on " + item.getTitle(),
                    c.getUserBasicInfo().getName() + ": " + c.getComment(), com.syvitia.quickride.product.modal.ProductNotificationData.class, about);
        }
        return c;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
