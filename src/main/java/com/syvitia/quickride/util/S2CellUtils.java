/*
 * Converts latitude/longitude points and encoded polylines into S2 cell ids at a chosen level, and
 * turns cell ids back into encoded polylines of cell centres. cellIdPolyLine decodes a polyline
 * through LocationUtils and keeps the first occurrence of each cell. fillInTheBlanks then links
 * each pair of consecutive cells with fillBlanks, a greedy neighbour-by-neighbour walk whose steps
 * findTheRightNeighbor chooses, so the route becomes a chain of touching cells.
 * getStraightLinePolyline runs the same walk between two points. distance_noscale is a planar
 * distance on degree differences that the walk uses to rank neighbours, and every method is static
 * with no shared state.
 */
package com.syvitia.quickride.util;

import com.syvitia.quickride.domain.model.LatLng;
import com.google.common.geometry.S2CellId;
import com.google.common.geometry.S2LatLng;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.SetUtils;

import com.google.common.geometry.S2Cell;

public class S2CellUtils {
	/**
	 * The set gives fast duplicate checks and the list keeps the order in which the route first
	 * reaches each cell, so a cell revisited later is not added again: points in cells A, A, B, A
	 * give [A, B].
	 */
	public static List<Long> cellIdPolyLine(String routePolyline,int cellLevel) {
		List<LatLng> routePoints = LocationUtils.decodePoly(routePolyline);
		Set<Long> cells = new HashSet<>();
		List<Long> routeCells = new ArrayList<>();
		for(LatLng point: routePoints) {
			Long cellId = latLngToCellId(point.getLatitude(),point.getLongitude(),cellLevel);
			if(!cells.contains(cellId)) {
				routeCells.add(cellId);
				cells.add(cellId);
			}
		}
		return routeCells;
	}

	public static List<Long> cellIdPolyLineWithBlanksFilled(String routePolyline,int cellLevel) {
		List<Long> routeCells = cellIdPolyLine(routePolyline,cellLevel);		
		return fillInTheBlanks(routeCells);
	}

	public static String cellToPolyline(List<Long> routeCells) {
		// Each cell id becomes its centre point, and its radians are multiplied by 180/π to get
		// the degrees that the encoder takes.
		List<LatLng> points = routeCells.stream().map(cellId -> new S2CellId(cellId)).map(cell -> cell.toLatLng())
				.map(point -> new LatLng(point.latRadians() * 57.29577951308232, point.lngRadians() * 57.29577951308232))
				.collect(Collectors.toList());
		return LocationUtils.encode(points);
	}

	public static double distance_noscale(double lat1,double lng1,double lat2,double lng2) {
		// degree differences scaled by 1000/9
		double latDistance = (lat1-lat2)*1000.0/9.0;
		double lngDistance = (lng1-lng2)*1000.0/9.0;
		// This is a Euclidean distance on raw degree differences with no latitude correction, so
		// it only serves for comparison; a latitude gap of 0.009 degrees gives 0.009*1000/9 = 1.0.
		return Math.sqrt(latDistance*latDistance+lngDistance*lngDistance);
	}
	public static double distance_noscale(LatLng point1,LatLng point2) {
		return distance_noscale(point1.getLatitude(), point1.getLongitude(), point2.getLatitude(), point2.getLongitude());
	}

	/**
	 * The first cell is copied as it is, and a repeated consecutive id is skipped. Every later
	 * cell is reached through fillBlanks, whose list ends with that cell, so [A, C] with B between
	 * them gives [A, B, C].
	 */
	public static List<Long> fillInTheBlanks(List<Long> routeCells) {
		List<Long> routeCellsWithBlanks = new ArrayList<>();
		S2CellId previousId = null;
		for(Long currentCellId : routeCells) {
			if(previousId==null) {
				previousId = new S2CellId(currentCellId);
				routeCellsWithBlanks.add(currentCellId);
				continue;
			}

			S2CellId nextCellId = new S2CellId(currentCellId);
			if(previousId.equals(nextCellId))
				 continue;
			List<Long> nextStepCells = fillBlanks(previousId,nextCellId);
			routeCellsWithBlanks.addAll(nextStepCells);
			previousId = nextCellId;
		}
		return routeCellsWithBlanks;
	}
	public static List<Long> fillBlanks(long previousCell, long nextCell) {
		return fillBlanks(new S2CellId(previousCell),new S2CellId(nextCell));
	}
	
	/**
	 * Each step gets every neighbour of the current cell at its own level, and processedCells
	 * holds all neighbours already offered, so later steps only choose among cells not seen
	 * before. The list leaves out startCell and ends with endCell as soon as endCell shows up
	 * among the neighbours; equal start and end cells give an empty list.
	 */
	private static List<Long> fillBlanks(S2CellId startCell, S2CellId endCell) {
		List<Long> connectingCells = new ArrayList<>();
		S2CellId currentCell = startCell; 
		List<S2CellId> nearByCells = new ArrayList<>();
		S2LatLng startCellPoint = startCell.toLatLng();
		S2LatLng endCellPoint= endCell.toLatLng();
		Set<S2CellId> processedCells = new HashSet<>();
		
		do {
			if(currentCell.equals(endCell)) {
				break;
			}
			nearByCells.clear();
			currentCell.getAllNeighbors(currentCell.level(), nearByCells);
			Set<S2CellId> nearByCellSet = nearByCells.stream().collect(Collectors.toSet());
			if(nearByCellSet.contains(endCell)) {
				connectingCells.add(endCell.id());
				break;
			}
			SetUtils.SetView<S2CellId> unprocessedCells = SetUtils.difference(nearByCellSet,processedCells);
			// The current cell's distance from the start is passed as the minimum, so the chosen
			// neighbour should lie no closer to the start than the current cell, which keeps the
			// walk moving away from it.
			currentCell = findTheRightNeighbor(startCell,unprocessedCells,endCellPoint,distance_noscale(startCellPoint, currentCell.toLatLng()));
			// Marking happens after the choice, so the siblings of the chosen cell are not offered
			// again at the next step.
			processedCells.addAll(unprocessedCells);
			connectingCells.add(currentCell.id());
		}
		while(!currentCell.equals(endCell));
		return connectingCells;
	}
	
	/**
	 * Each neighbour is scored by start-to-neighbour plus neighbour-to-end distance, and the
	 * lowest total is kept among those at least minimumDistanceRequired from the start. A
	 * neighbour whose centre equals the end centre is returned at once, a single neighbour is
	 * returned without scoring, an empty set returns null, and when no neighbour qualifies the
	 * first one iterated is returned.
	 */
	private static S2CellId findTheRightNeighbor(S2CellId startCell, Set<S2CellId> neighbours, S2LatLng endCellPoint,double minimumDistanceRequired) {
		S2LatLng startCellPoint = startCell.toLatLng();
		if(neighbours.size()==1) {
			return neighbours.iterator().next();
		}
		S2CellId currentBest = null;
		// Starting bound: a neighbour whose total is not below this value is never picked by
		// score.
		double currentMinDist = 6367000;
		for(S2CellId neighbourCell : neighbours) {
			S2LatLng neighbourPoint = neighbourCell.toLatLng();
			if(neighbourPoint.equals(endCellPoint))
				return neighbourCell;
			if(currentBest==null)
				currentBest = neighbourCell;
			double distAtNeighbour = distance_noscale(startCellPoint,neighbourPoint);
			double theorosticalTotalDist = distAtNeighbour+distance_noscale(neighbourPoint,endCellPoint);
			if(theorosticalTotalDist<currentMinDist && distAtNeighbour>=minimumDistanceRequired) {
				currentBest = neighbourCell; 
				currentMinDist = theorosticalTotalDist;
			}
		}
		return currentBest;
	}
	
	/**
	 * The point (0, 0) is treated as missing and gives null, as does any exception raised during
	 * conversion. Degrees are multiplied by π/180, and the leaf cell is raised to cellLevel.
	 */
	public static S2Cell getCellForLatlng(double latitude, double longitude, int cellLevel) {
		if(latitude == 0 && longitude == 0){
			return null;
		}
		S2CellId s2CellId;
		try{
			s2CellId = S2CellId.fromLatLng(S2LatLng.fromRadians(latitude * 0.017453292519943295, longitude * 0.017453292519943295)).parent(cellLevel);
			return new S2Cell(s2CellId);
		}catch (Throwable e){}
		return null;
	}
	
	/**
	 * The source cell itself is not in the output because fillBlanks leaves out its start cell.
	 * When both points fall in the same cell, an empty point list is encoded.
	 */
	public static String getStraightLinePolyline(double srcLat,double srcLng,double destLat,double destLng,int cellLevel) {
		long sourceCell = latLngToCellId(srcLat, srcLng, cellLevel);
		long destinationCell = latLngToCellId(destLat, destLng, cellLevel);
		List<Long> fillBlanks = fillBlanks(sourceCell,destinationCell);
		List<LatLng> points = fillBlanks.stream().map(cellId -> new S2CellId(cellId))
				.map(cell -> cell.toLatLng())
				.map(point -> new LatLng(point.latRadians() * 57.29577951308232, point.lngRadians() * 57.29577951308232))
				.collect(Collectors.toList());
		return LocationUtils.encode(points);
	}
	/**
	 * S2CellId.fromLatLng gives a leaf cell, which parent raises to the requested level; a level
	 * of zero or below falls back to 16.
	 */
	public static Long latLngToCellId(double latitude, double longitude,int cellLevel) {
		S2CellId s2CellId = S2CellId.fromLatLng(S2LatLng.fromRadians(latitude * 0.017453292519943295, longitude * 0.017453292519943295));
		if(cellLevel<=0) {
			// default level
			s2CellId = s2CellId.parent(16);
		}else {
			s2CellId = s2CellId.parent(cellLevel);
		}

		return s2CellId.id();
	}
    /**
     * Radians are converted to degrees so the result is on the same scale as the degree-based
     * overload.
     */
    public static double distance_noscale(S2LatLng point1,S2LatLng point2) {
		double lat1 = point1.latRadians() * 57.29577951308232;
		double lng1 = point1.lngRadians() * 57.29577951308232;
		double lat2 = point2.latRadians() * 57.29577951308232;
		double lng2 = point2.lngRadians() * 57.29577951308232;
		return distance_noscale(lat1,lng1,lat2,lng2);
	}
    
	

	public static Long latLngToCellId(LatLng location,int cellLevel) {
		return latLngToCellId(location.getLatitude(),location.getLongitude(),cellLevel);
	}

	/**
	 * The neighbours come back as raw ids, and collecting them into a set removes any duplicates.
	 */
	public static Set<Long> getNeighbourCells(long centerCell,int neighbourLevel){
		S2CellId centerCellId = new S2CellId(centerCell);
		

		List<S2CellId> neighbourIds = new ArrayList<>();
		centerCellId.getAllNeighbors(neighbourLevel,neighbourIds);
		return neighbourIds.stream().map(cell -> cell.id()).collect(Collectors.toSet());
	}

	/**
	 * This is the union of the neighbours of every input cell, so an input cell that touches
	 * another input cell can appear in the result too.
	 */
	public static Set<Long> getNeighbourCells(Set<Long> coverageCells,int neighbourLevel){
		Set<Long> allneighbourIds = new HashSet<>();
		for(Long centerCell : coverageCells) {
			S2CellId centerCellId = new S2CellId(centerCell);
			List<S2CellId> neighbourIds = new ArrayList<>();
			centerCellId.getAllNeighbors(neighbourLevel,neighbourIds);
			allneighbourIds.addAll(neighbourIds.stream().map(cell -> cell.id()).collect(Collectors.toSet()));
		}
		
		return allneighbourIds;
	}
}
