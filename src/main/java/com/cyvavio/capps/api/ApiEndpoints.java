/*
 * Collects the server address and the relative path of each remote call. baseUrl is a mutable
 * static, read once when the class loads from the capps.baseUrl system property, with a fallback
 * address. Each path is an instance constant with no leading slash, and the fallback address ends
 * in one, so a path can be appended to it directly. Reading a path needs an ApiEndpoints instance,
 * and the two private paths can be read only inside this class.
 */
package com.cyvavio.capps.api;

/**
 * A [Object] that contains API endpoints used in communication with the remote server.
 */
public final class ApiEndpoints {

    /**
     * Address of the backend that every path below is appended to; the system property
     * capps.baseUrl overrides it (the tests point it at the stand-in in stubs/backend).
     */
    public static String baseUrl = System.getProperty("capps.baseUrl", "http://203.0.113.10:51/");

    /**
     * The paths down to userDetailsEndpoint sit under api/ and api/user/, and every path after
     * them sits under api/capps/.
     */
    public final String tokenEndpoint = "api/token";

    public final String rsaPublicKeyEndpoint = "api/user/RSAPublicKeyPEM";

    public final String signoutEndpoint = "api/user/Signout";

    public final String userDetailsEndpoint = "api/user/GetUserDetails";

    public final String projectDetailsByUserRoleEndpoint = "api/capps/GetProjectDetailsByUserRole";

    public final String manPowerByCadreEndpoint = "api/capps/GetManPowerDetailsByCadre";

    public final String manPowerByTradeEndpoint = "api/capps/GetManPowerDetailsByTrade";

    public final String manPowerByCategoryEndpoint = "api/capps/GetManPowerDetailsByCategory";

    public final String countryAreaTreeEndpoint = "api/capps/GetCountryAreaDetailsForTreeView";

    public final String projectDetailsByAreaEndpoint = "api/capps/GetProjectDetailsByArea";

    /**
     * Unlike the paths around it this one is private, so code outside the class cannot read it.
     */
    private final String projectDetailsEndpoint = "api/capps/GetProjectDetails";

    public final String welderSummaryByDisciplineEndpoint = "api/capps/GetWelderSummaryByDiscipline";

    public final String locationsEndpoint = "api/capps/GetLocations";

    public final String sitesWithLocationEndpoint = "api/capps/GetSitesWithLocation";

    public final String employeeCountByCadreEndpoint = "api/capps/GetEmployeeCountByCadre";

    public final String employeeCountByNationalityEndpoint = "api/capps/GetEmployeeCountByNationality";

    public final String employeeCountByTradeEndpoint = "api/capps/GetEmployeeCountByTrade";

    public final String employeeDetailsEndpoint = "api/capps/GetEmployeeDetails";

    public final String employeeListDataEndpoint = "api/capps/GetEmployeeListData";

    public final String projectCostIncurredEndpoint = "api/capps/GetProjectCostIncurred";

    public final String manHoursUsedEndpoint = "api/capps/GetManHoursUsed";

    public final String materialsUsedEndpoint = "api/capps/GetMaterialsUsed";

    public final String equipmentHoursUsedEndpoint = "api/capps/GetEquipmentHoursUsed";

    public final String monthlyManHourUsageEndpoint = "api/capps/GetMonthlyManHourUsage";

    public final String monthlyEquipmentUsageEndpoint = "api/capps/GetMonthlyEquipmentUsage";

    public final String monthlyMaterialUsageEndpoint = "api/capps/GetMonthlyMaterialUsage";

    public final String availableManPowerByCadreEndpoint = "api/capps/GetAvailableManPowerByCadre";

    public final String availableManPowerTradesEndpoint = "api/capps/GetAvailableManPowerTrades";

    /**
     * This is the second private path, so only code inside this class can reach it.
     */
    private final String availableManPowerByTradeEndpoint = "api/capps/GetAvailableManPowerByTrade";
}
